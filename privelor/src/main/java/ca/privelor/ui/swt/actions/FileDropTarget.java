package ca.privelor.ui.swt.actions;

import ca.braravex.util.Debug;

import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Control;

/**
 * Makes a control a drop target for files and text, and reports each item
 * dropped on it.
 */
public class FileDropTarget extends DropTargetAdapter
{
    public static DropTarget buildDragAndDrop(Control control) {
	DropTarget target = new DropTarget(control, DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_DEFAULT);
	target.setTransfer(new Transfer[] {
	    TextTransfer.getInstance(),
	    FileTransfer.getInstance()});
	target.addDropListener(new FileDropTarget());
	return target;
    }

    /**
     * Files arrive as an array of paths, text as one string.
     */
    public void drop(DropTargetEvent event) {
	if (event.data == null) {
	    event.detail = DND.DROP_NONE;
	    return;
	}
	Object[] items = (event.data instanceof Object[]) ?
	    (Object[]) event.data : new Object[] { event.data };
	for (int i = 0; i < items.length; i++)
	    Debug.defaultPrintln(this, "dropped: " + items[i]);
    }
}
