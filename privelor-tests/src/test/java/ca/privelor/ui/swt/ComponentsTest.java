/*
 * Builds each component that other windows reuse into a fresh shell, and reads its widgets back
 * through Widgets.first and Widgets.find. setUp opens a shell on the shared display for every test
 * and tearDown disposes it, so widgets from one test never show up in the next.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.DisplayLoader;
import ca.privelor.project.VCRProject;

import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import junit.framework.TestCase;

/**
 * The components made for other windows, built by a caller.
 */
public class ComponentsTest extends TestCase {

  private Shell shell_;

  public void setUp() {
    shell_ = new Shell(DisplayLoader.getDefault().display());
  }

  public void tearDown() {
    shell_.dispose();
  }

  public void test_depotView_showsConfiguration() {
    // DepotView shows the VCR depot's configuration, whose one top node is the folder all.
    DepotView.build(shell_).setDepot(new VCRProject().getDepot());
    Tree tree = (Tree) Widgets.first(shell_, Tree.class);
    assertEquals(1, tree.getItemCount());
    TreeItem all = tree.getItem(0);
    assertEquals("all", all.getText());
    Event expand = new Event();
    expand.item = all;
    // Expand is fired by hand so that the tree's listener fills the node, and six items show after
    // it.
    tree.notifyListeners(SWT.Expand, expand);
    assertEquals(6, all.getItemCount());
    assertEquals("-", all.getItem(0).getText());
  }

  public void test_parametersUI_showsFiveScales() {
    ParametersUI.build(shell_);
    Group group = (Group) Widgets.first(shell_, Group.class);
    assertEquals("Relevance Settings", group.getText());
    // The group holds five scales, and its labels are read back in build order.
    assertEquals(5, Widgets.find(group, Scale.class).size());
    Vector labels = Widgets.find(group, Label.class);
    assertEquals("Age", ((Label) labels.elementAt(1)).getText());
    assertEquals("Feedback", ((Label) labels.elementAt(5)).getText());
  }

  public void test_artefactTable_showsWhiteboardArtefacts() {
    ArtefactTable.build(shell_);
    Table table = (Table) Widgets.first(shell_, Table.class);
    // The table lists the whiteboard's three artefacts. The name is in column 2, and column 0 can
    // show a dash.
    assertEquals(3, table.getItemCount());
    assertEquals("one", table.getItem(0).getText(2));
    assertEquals("-", table.getItem(2).getText(0));
    assertEquals("Description", table.getColumn(1).getText());
  }
}
