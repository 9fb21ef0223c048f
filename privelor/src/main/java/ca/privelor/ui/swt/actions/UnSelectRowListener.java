package ca.privelor.ui.swt.actions;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Clears a table's selection on a click outside the band of its selected
 * rows, from the top of the first to the bottom of the last.
 */
public class UnSelectRowListener extends MouseAdapter
{
    public void mouseDown(MouseEvent e) {
	Table table = (Table) e.getSource();
	TableItem[] items = table.getSelection();
	if (items.length > 0) {
	    Rectangle first = items[0].getBounds(0);
	    Rectangle last = items[items.length - 1].getBounds(0);
	    if (e.y >= first.y && e.y <= last.y + last.height) return;
	}
	table.deselectAll();
    }
}
