/*
 * Builds a one-column composite around a tree viewer that fills it, uses the structure content and
 * label providers, and accepts file and text drops. build makes the composite and the constructor
 * wires the viewer; setStructure then swaps the input.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.ui.swt.actions.FileDropTarget;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * The tree of a structure: its folders, their documents and the documents'
 * auras.
 */
public class StructureView
{
    private Composite self_;
    private TreeViewer viewer_;

    protected StructureView(Composite self) {
	init(self);
    }

    private void init(Composite self) {
	self_ = self;

	GridLayout gridLayout = new GridLayout();
	// One column with no side margins, so the tree spans the full width.
	gridLayout.numColumns = 1;
	gridLayout.verticalSpacing = 2;
	gridLayout.marginWidth = 0;
	gridLayout.marginHeight = 2;
	self.setLayout(gridLayout);

	viewer_ = new TreeViewer(self);
	viewer_.setContentProvider(new StructureContentProvider());
	viewer_.setLabelProvider(new StructureLabelProvider());

	// Filling and grabbing both ways lets the tree grow with its composite.
	GridData layoutData = new GridData();
	layoutData.grabExcessHorizontalSpace = true;
	layoutData.grabExcessVerticalSpace = true;
	layoutData.horizontalAlignment = GridData.FILL;
	layoutData.verticalAlignment = GridData.FILL;
	viewer_.getControl().setLayoutData(layoutData);

	FileDropTarget.buildDragAndDrop(viewer_.getControl());
    }

    public synchronized static StructureView build(Composite parent) {
	Composite self = new Composite(parent, SWT.NO_MERGE_PAINTS);
	return new StructureView(self);
    }

    public void setStructure(Structure structure) {
	viewer_.setInput(structure);
	// A newly set input starts collapsed, so every node is expanded after it.
	viewer_.expandAll();
    }
}
