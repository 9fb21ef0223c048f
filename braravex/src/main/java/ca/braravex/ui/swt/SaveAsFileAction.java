/*
 * Save-as menu action. run shows an SWT save dialog over the parent shell, and only a chosen file
 * is forwarded to the dispatcher's save-as handler. Cancelling the dialog ends the action without
 * any event reaching the dispatcher.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.FileEvent;
import ca.braravex.ui.MenuActionDispatcher;

import java.io.File;

import org.eclipse.swt.widgets.Shell;

public class SaveAsFileAction extends AbstractFileAction
{
    public SaveAsFileAction (String name, Shell parent, MenuActionDispatcher menuActionDispatcher)
    {
        super (name, parent, menuActionDispatcher);
    }
    
    public File getFile ()
    {
        return   FileItemDialog.doSaveAsDialog (getParent());
    }
    
    public void fireEvent (FileEvent fileEvent)
    {
        // A cancelled dialog gives no file, and nothing is saved.
        if (fileEvent.getFile() != null)
            getMenuActionDispatcher().fireSaveAsFileEvent (fileEvent);
    }
    
    private Shell parent_;
    private MenuActionDispatcher menuActionDispatcher_;
}
