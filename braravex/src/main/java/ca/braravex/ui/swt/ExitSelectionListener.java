/*
 * Adapts an SWT selection, such as a menu item click, to one ExitAction built at construction.
 * Each selection runs that action, so exit fires through the dispatcher, and the selection event
 * itself is ignored.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.MenuActionDispatcher;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class ExitSelectionListener extends SelectionAdapter
{
    public ExitSelectionListener (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        init (name, parent, dispatcher);
    }
    
    private void init (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        action_ = new ExitAction (name, parent, dispatcher);
    }
    
    public void widgetSelected(SelectionEvent e) 
    {
        action_.run();
    }
    
    private ExitAction action_;
    
}
