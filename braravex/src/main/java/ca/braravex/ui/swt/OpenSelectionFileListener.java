/*
 * Adapts an SWT selection to one OpenFileAction built at construction. Each selection runs it,
 * showing the open dialog and, when a file is chosen, firing an open event; the selection event
 * itself is ignored.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.MenuActionDispatcher;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class OpenSelectionFileListener extends SelectionAdapter
{
    public OpenSelectionFileListener (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        init (name, parent, dispatcher);
    }
    
    private void init (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        action_ = new OpenFileAction (name, parent, dispatcher);
    }
    
    public void widgetSelected(SelectionEvent e) 
    {
        action_.run();
    }
    
    private OpenFileAction action_;
    
}
