package ca.privelor.ui.swt;

import ca.privelor.ui.resources.WhiteBoardResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * The whiteboard of the panels window: each press of its "Add Document"
 * button puts a new document icon on the board.
 */
public class WhiteBoardUI
{
    private static final int MARGIN = 10;
    private static final int SPACING = 40;

    private Composite self_;
    private Button add_;
    private int documents_;

    protected WhiteBoardUI(Composite self) {
	init(self);
    }

    private void init(Composite self) {
	self_ = self;
	self_.setBackground(WhiteBoardResource.getDefault().getBackgroundColour());

	add_ = new Button(self_, SWT.PUSH);
	add_.setText(WhiteBoardResource.getDefault().getAddDocumentText());
	add_.pack();
	add_.setLocation(MARGIN, MARGIN);
	add_.addSelectionListener(new SelectionAdapter() {
	    public void widgetSelected(SelectionEvent e) {
		addDocument();
	    }
	});
    }

    public static WhiteBoardUI build(Composite parent) {
	return new WhiteBoardUI(new Composite(parent, SWT.NONE));
    }

    /**
     * Adds a document icon below the button, to the right of the last one.
     */
    public ArtefactUI addDocument() {
	int y = add_.getBounds().y + add_.getBounds().height + MARGIN;
	return ArtefactUI.build(self_, MARGIN + (documents_++) * SPACING, y);
    }
}
