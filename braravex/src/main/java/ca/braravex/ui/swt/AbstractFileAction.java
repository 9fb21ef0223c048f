/*
 * Base for JFace file menu actions. run asks the subclass for a file, wraps it with the dispatcher
 * in a FileEvent, and hands that event to the subclass's fireEvent, which picks the dispatcher
 * method. The shell and dispatcher are kept from construction, and subclasses read them through
 * getParent and getMenuActionDispatcher.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.FileEvent;
import ca.braravex.ui.MenuActionDispatcher;

import java.io.File;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractFileAction extends Action
{
    public AbstractFileAction (String name, Shell parent, MenuActionDispatcher menuActionDispatcher)
    {
        super (name);
        init (parent, menuActionDispatcher);
    }
    
    private void init (Shell parent, MenuActionDispatcher menuActionDispatcher)
    {
        parent_ = parent;
        menuActionDispatcher_ = menuActionDispatcher;
    }
    
    public void run ()
    {
        // getFile may return null, as for new and exit, or for a cancelled dialog. fireEvent is
        // called either way.
        File f = getFile();
        // The dispatcher also serves as the event's source.
        fireEvent (new FileEvent (getMenuActionDispatcher(), f));
    }
    public abstract File getFile ();
    
    public abstract void fireEvent (FileEvent fileEvent);

    protected Shell getParent ()
    {
        return parent_;
    }
    
    protected MenuActionDispatcher getMenuActionDispatcher ()
    {
        return menuActionDispatcher_;
    }

private Shell parent_;
private MenuActionDispatcher menuActionDispatcher_;
}
