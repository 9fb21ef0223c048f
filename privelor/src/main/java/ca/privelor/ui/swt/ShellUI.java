/*
 * Builds the panels window: a vertical sash holds a white-board panel on top and a bordered filler
 * below, and the filler holds a horizontal sash with the input, project and maintenance-task
 * panels side by side. The shell takes its icon and title from ShellResource and is packed and
 * opened inside init. main then resizes it and runs the SWT event loop until the shell is
 * disposed.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.DisplayLoader;
import ca.privelor.ui.resources.ShellResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ShellUI {

    Shell shell_;

    protected ShellUI(Shell shell) {
        init(shell);
    }

    private void init(Shell shell) {
    	shell.setImage(ShellResource.getDefault().getLogoImage());
        shell.setText(ShellResource.getDefault().getName());
        // FillLayout makes the top sash fill the whole shell.
        shell.setLayout(new FillLayout());

        SashForm top = new SashForm(shell, SWT.VERTICAL);
        WhiteBoardUI.build(top);
        
		Composite filler = new Composite(top, SWT.BORDER);
		// The filler needs its own FillLayout so that the horizontal sash fills the lower pane.
		FillLayout layout = new FillLayout();
        filler.setLayout(layout); 
        
        SashForm bottom = new SashForm(filler, SWT.HORIZONTAL);
        InputUI.build(bottom);
        ProjectUI.build(bottom);        
        MaintenanceTask.build(bottom);
        
        // Packing sizes the shell to the panels' preferred sizes before it opens; main then sets a
        // fixed size afterwards.
        shell.pack();
        shell.open();
    }

    public static ShellUI build(Shell shell) {
        return new ShellUI(shell);
    }

    /**
     * Opens the Aura panels window.
     */
    public static void main(String[] args) {
        // The Display comes from DisplayLoader and is disposed once the loop ends.
        Display display = DisplayLoader.getDefault().display();
        Shell shell = new Shell(display);
        build(shell);
        shell.setSize(900, 600);
        // Standard SWT loop: dispatch pending events and sleep when none remain, until the window
        // is closed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) display.sleep();
        }
        display.dispose();
    }
}
