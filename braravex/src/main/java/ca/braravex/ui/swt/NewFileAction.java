/*
 * New-file menu action. Like exit, it supplies no file, and run sends the resulting null-file
 * event to the dispatcher's new-file handler.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.FileEvent;
import ca.braravex.ui.MenuActionDispatcher;

import java.io.File;

import org.eclipse.swt.widgets.Shell;

public class NewFileAction extends AbstractFileAction
{
    // .ctor(s)
    private NewFileAction ()
    {
        // Passes a placeholder name and null shell and dispatcher; being private, it can only be
        // called from inside this class.
        super ("<null />", null, null);
    }
    
    public NewFileAction (String name, Shell parent, MenuActionDispatcher menuActionDispatcher)
    {
        super (name, parent, menuActionDispatcher);
    }
    
    public File getFile ()
    {
        return null;
    }
    
    public void fireEvent (FileEvent fileEvent)
    {
        getMenuActionDispatcher().fireNewFileEvent (fileEvent);
    }
    
    private Shell parent_;
    private MenuActionDispatcher menuActionDispatcher_;
}
