/*
 * Opens a window with one green label that serves as both drag source and drop target for text or
 * file lists. Dragging out offers the label's text, and a finished move clears it unless the drop
 * landed back on the label, which the shared moving flag detects. Dropped text replaces the label,
 * and file paths appear one per line.
 */
package ca.privelor;

import ca.braravex.util.Debug;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.DropTargetListener;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class Tmp2{
	/**
	 * Shared with the anonymous listeners, which read and replace its text; main sets it before
	 * any listener can run.
	 */
	static Label label = null;
	// True from the start of a drag out of the label until something is dropped on the label
	static boolean moving = false;
    public static void main (String [] args) {
        Display display = new Display ();
        Shell shell = new Shell (display);
        shell.setLayout(new FillLayout());
		label = new Label(shell,SWT.NONE);
		label.setText("abe");
		label.setBackground(new Color(null,10,220,10));
		
		Transfer[] types = new Transfer[] { 
            TextTransfer.getInstance(), 
            FileTransfer.getInstance()};
		int operations = DND.DROP_COPY| DND.DROP_MOVE;
        DragSource source = new DragSource(label, operations);
        source.setTransfer(types);
		source.addDragListener(new DragSourceListener(){
		    public void dragStart(DragSourceEvent event) {
					Debug.defaultPrintln(this,"start:" + label.getText());
					// An empty label has nothing to offer, so the drag is cancelled.
					if(label.getText().length()==0) 
						event.doit=false;
					moving = true;
			}
		    public void dragSetData(DragSourceEvent event) {
				Debug.defaultPrintln(this,"set:" + label.getText());
				// Only text requests receive data, namely the label's current string.
				if(TextTransfer.getInstance().isSupportedType(event.dataType)){
					event.data = label.getText();
				}
			}
		   public void dragFinished(DragSourceEvent event) {
			   	Debug.defaultPrintln(this,"done:" + label.getText());
			   // A move takes the text away from this label; a copy, or a move back onto the label
			   // itself, leaves it in place.
			   if(event.detail == DND.DROP_MOVE && moving) label.setText("");
		   }
		});
		
        // DROP_DEFAULT lets the platform choose the operation when no modifier key is held.
        int dropOperations = DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_DEFAULT;
		DropTarget target = new DropTarget(label, dropOperations);
		target.setTransfer(types);
		target.addDropListener(new DropTargetListener(){
			public void dragEnter(DropTargetEvent event){}
			public void dragOver(DropTargetEvent event){}
			public void dragLeave(DropTargetEvent event){}
			public void dragOperationChanged(DropTargetEvent event){}
			public void dropAccept(DropTargetEvent event){}
			public void drop(DropTargetEvent event){
				Debug.defaultPrintln(this,"drop enter");
				// A drop without data is rejected with DROP_NONE, so the source's finish sees no
				// move and keeps its text.
				if(event.data==null){
					event.detail = DND.DROP_NONE;
					return;
				}
				// Clearing the flag here tells dragFinished that a move ending on this same label
				// must not erase the text just set.
				moving = false;
				// TextTransfer delivers a String, FileTransfer an array of paths, shown a line each.
				label.setText(event.data instanceof String[] ?
					String.join("\n", (String[])event.data) : (String)event.data);
			}
		});
        shell.pack();
        shell.open ();
        // Dispatches pending events and sleeps when idle, until the window is closed.
        while (!shell.isDisposed ()) {
            if (!display.readAndDispatch ()) display.sleep ();
        }

		
        display.dispose ();
    }
}
