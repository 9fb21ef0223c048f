/*
 * Builds the small tree root, a, a1, b and checks how TreeBuilder and the node content and label
 * providers show it in SWT trees, on a shell that setUp opens on the shared display and tearDown
 * disposes.
 */
package ca.braravex.ui;

import ca.braravex.util.Node;
import ca.braravex.util.Resource;
import ca.braravex.util.StructuredNode;

import java.util.Observable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;

import junit.framework.TestCase;

/**
 * The SWT helpers.
 */
public class SwtHelpersTest extends TestCase {

	private Shell shell_;

	public void setUp() {
		shell_ = new Shell(DisplayLoader.getDefault().display());
	}

	public void tearDown() {
		shell_.dispose();
	}

	private static Node buildTree() {
		StructuredNode root = new StructuredNode("root", true);
		StructuredNode a = new StructuredNode("a", true);
		a.add(new StructuredNode("a1"));
		root.add(a);
		root.add(new StructuredNode("b"));
		return root;
	}

	public void test_displayLoader_servesOneDisplay() {
		Display display = DisplayLoader.getDefault().display();
		assertSame(display, DisplayLoader.getDefault().display());
		assertSame(display, shell_.getDisplay());
	}

	public void test_treeBuilder_showsNodesAndClosesSelection() {
		TestTreeBuilder builder = new TestTreeBuilder();
		Tree tree = builder.build(shell_);
		Node root = buildTree();
		builder.update(root);
		// TreeBuilder shows the root itself as the one top item, with the node kept as that item's
		// data.
		assertEquals(1, tree.getItemCount());
		assertEquals("root", tree.getItem(0).getText());
		assertEquals(2, tree.getItem(0).getItemCount());
		assertEquals("a1", tree.getItem(0).getItem(0).getItem(0).getText());
		assertSame(root, tree.getItem(0).getData());
		// The decorator is asked once for each of the four nodes.
		assertEquals(4, builder.decorated_);

		tree.setSelection(tree.getItem(0).getItem(0));
		// With a selected, close removes that item and leaves b; with nothing selected it removes
		// the whole tree.
		builder.close();
		assertEquals(1, tree.getItem(0).getItemCount());
		assertEquals("b", tree.getItem(0).getItem(0).getText());
		tree.deselectAll();
		builder.close();
		assertEquals(0, tree.getItemCount());
	}

	public void test_nodeProviders_feedTreeViewer() {
		TreeViewer viewer = new TreeViewer(shell_);
		viewer.setContentProvider(new AbstractNodeContentProvider() {
			public void inputChanged(Viewer v, Object oldInput, Object newInput) { }
		});
		viewer.setLabelProvider(new NodeLabelProvider() {
			public ImageDescriptor getImageDescriptor(Node node) { return ImageDescriptor.getMissingImageDescriptor(); }
			public ImageDescriptor getUnknownElementDescriptor() { return ImageDescriptor.getMissingImageDescriptor(); }
			public String getUnkownElementText() { return "?"; }
		});
		viewer.setInput(buildTree());
		viewer.expandAll();
		Tree tree = viewer.getTree();
		// Here the input's children become the top items, so a and b are the two roots, and the
		// missing-image descriptor still yields an image for b.
		assertEquals(2, tree.getItemCount());
		assertEquals("a", tree.getItem(0).getText());
		assertEquals("a1", tree.getItem(0).getItem(0).getText());
		assertNotNull(tree.getItem(1).getImage());
	}

	public void test_fileItemBuilder_fallsBackToDefaultTexts() {
		FileItemBuilder builder = new FileItemBuilder(new Resource());
		// The expected values are the builder's fallback texts when the Resource gives none, an
		// empty one for the description.
		assertEquals("File", builder.getFileText());
		assertEquals("Save As", builder.getSaveAsText());
		assertEquals("", builder.getOpenTextDescription());
	}

	/**
	 * Counts the images it is asked for.
	 */
	static class TestTreeBuilder extends TreeBuilder {
		/**
		 * Counts getImage calls over every update.
		 */
		int decorated_;
		public void update(Observable o, Object arg) { }
		public TreeDecorator getTreeDecorator() {
			return new TreeDecorator() {
				public Image getImage(Node node) {
					decorated_++;
					return null;
				}
			};
		}
	}
}
