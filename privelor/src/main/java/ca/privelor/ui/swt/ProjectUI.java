/*
 * Lays out a single tree viewer that fills its composite and shows project nodes through
 * ProjectContentProvider and ProjectLabelProvider. Construction always ends by loading a fixed
 * sample tree. build wraps the tree in a new child composite, while buildSelf lays it out directly
 * in the composite it is given.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Node;
import ca.privelor.project.Doc;
import ca.privelor.project.Folder;
import ca.privelor.project.SourceCode;
import ca.privelor.project.Webpage;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ProjectUI {

	private Composite self_;
	private TreeViewer viewer_;
	
	protected ProjectUI(Composite self) {
        init(self);
    }

    /**
     * Replaces the composite's layout with a one-column grid, so the tree is its only laid-out
     * cell.
     */
    private void init(Composite self) {
    	GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 1;
        gridLayout.verticalSpacing = 2;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 2;
        self.setLayout(gridLayout);

        viewer_ = new TreeViewer(self);
        viewer_.setContentProvider(new ProjectContentProvider());
        viewer_.setLabelProvider(new ProjectLabelProvider());
        // Lets the viewer find the tree item for an element through a hash table instead of a
        // linear scan.
        viewer_.setUseHashlookup(true);

        GridData layoutData = new GridData();
        layoutData.grabExcessHorizontalSpace = true;
        layoutData.grabExcessVerticalSpace = true;
        layoutData.horizontalAlignment = GridData.FILL;
        layoutData.verticalAlignment = GridData.FILL;
        viewer_.getControl().setLayoutData(layoutData);
        
        // The input is always the fixed sample tree from showSampleProject, because nothing else in
        // this class sets it.
        showSampleProject();
    }
    
    // fills the tree with a fixed sample project
    private void showSampleProject() {
    	// Root folder with four direct children, one of each project type, which covers every icon
    	// branch in ProjectLabelProvider.
    	Node f = new Folder("abc");
    	Folder f2 = new Folder("def");
    	SourceCode sc = new SourceCode("123");
    	Webpage wp = new Webpage("321");
    	Doc doc = new Doc("asdf");

    	f.add(f2);
    	f.add(sc);
    	f.add(wp);
    	f.add(doc);
    	
    	viewer_.setInput(f);    	
    }

    /**
     * Creates a new child composite with NO_MERGE_PAINTS and hands it to buildSelf.
     */
    public static synchronized ProjectUI build(Composite composite) {
        Composite self = new Composite(composite, SWT.NO_MERGE_PAINTS);
        return buildSelf(self);
    }

    public static synchronized ProjectUI buildSelf(Composite self) {
        return new ProjectUI(self);
    }
	
}
