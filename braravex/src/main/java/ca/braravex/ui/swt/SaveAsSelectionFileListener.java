/*
 * Adapts an SWT selection to one SaveAsFileAction built at construction. Each selection runs it,
 * showing the save dialog and, when a file is chosen, firing a save-as event; the selection event
 * itself is ignored.
 */
package ca.braravex.ui.swt;

import ca.braravex.ui.MenuActionDispatcher;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class SaveAsSelectionFileListener extends SelectionAdapter
{
    public SaveAsSelectionFileListener (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        init (name, parent, dispatcher);
    }
    
    private void init (String name, Shell parent, MenuActionDispatcher dispatcher)
    {
        action_ = new SaveAsFileAction (name, parent, dispatcher);
    }
    
    public void widgetSelected(SelectionEvent e) 
    {
        action_.run();
    }
    
    private SaveAsFileAction action_;
    
}
