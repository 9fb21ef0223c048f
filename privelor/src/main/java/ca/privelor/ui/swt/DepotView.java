/*
 * Wraps a composite holding a JFace TreeViewer that shows a depot through DepotContentProvider and
 * DepotLabelProvider. init lays out the composite as a single grid column, lets the tree fill it
 * both ways, and registers the tree as a file drop target. setDepot hands the depot's
 * configuration to the viewer as input, so the configuration is the node the content provider
 * expands first.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefacts.structure.Depot;
import ca.privelor.ui.swt.actions.FileDropTarget;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class DepotView
{
    private Composite self_;
    private TreeViewer viewer_;
    
    protected DepotView(Composite self) {
	init(self);
    }
    
    private void init(Composite self) {

	GridLayout gridLayout = new GridLayout();
	gridLayout.numColumns = 1;
	gridLayout.verticalSpacing = 2;
	gridLayout.marginWidth = 0;
	gridLayout.marginHeight = 2;
	self.setLayout(gridLayout);
	
	viewer_ = new TreeViewer(self);
	viewer_.setContentProvider(new DepotContentProvider());
	viewer_.setLabelProvider(new DepotLabelProvider());
	// Hash lookup finds tree items by element, so elements need consistent equals and hashCode.
	viewer_.setUseHashlookup(true);
		
	GridData layoutData = new GridData();
	layoutData.grabExcessHorizontalSpace = true;
	layoutData.grabExcessVerticalSpace = true;
	layoutData.horizontalAlignment = GridData.FILL;
	layoutData.verticalAlignment = GridData.FILL;
	viewer_.getControl().setLayoutData(layoutData);    

	FileDropTarget.buildDragAndDrop(viewer_.getControl());
    }
    
    public synchronized static DepotView build(Composite parent) {
	Composite self = new Composite(parent, SWT.NO_MERGE_PAINTS);	
	return buildSelf(self);
    }
    
    public synchronized static DepotView buildSelf(Composite self) {

	return new DepotView(self);
    }
    
    public void setDepot(Depot depot) {
	viewer_.setInput(depot.getConfiguration());
    }
}
