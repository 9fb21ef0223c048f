/*
 * Exit menu action. It never asks for a file, so run always fires a FileEvent holding null, and
 * that event goes to the dispatcher's exit handler.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.FileEvent;
import ca.braravex.ui.MenuActionDispatcher;

import java.io.File;

import org.eclipse.swt.widgets.Shell;

public class ExitAction extends AbstractFileAction
{
    public ExitAction (String name, Shell parent, MenuActionDispatcher menuActionDispatcher)
    {
        super (name, parent, menuActionDispatcher);
    }
    
    public File getFile ()
    {
        return null;
    }
    
    public void fireEvent (FileEvent fileEvent)
    {
        getMenuActionDispatcher().fireExitFileEvent (fileEvent);
    }
    
    private Shell parent_;
    private MenuActionDispatcher menuActionDispatcher_;
}
