/*
 * Adapts a JFace Action to an SWT widget: each selection runs the action and ignores the event's
 * details.
 */
package ca.privelor.ui.swt.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Runs its action whenever its widget is selected.
 */
public class ActionSelectionListener extends SelectionAdapter
{
    private Action action_;

    public ActionSelectionListener(Action action) {
	action_ = action;
    }

    public void widgetSelected(SelectionEvent e) {
	action_.run();
    }
}
