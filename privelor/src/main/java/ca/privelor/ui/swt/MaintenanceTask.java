/*
 * Shows maintenance tasks in a four-column SWT table with a status pop-up menu. init builds the
 * table, its look and its columns from MaintenanceTaskResource and adds two fixed rows. It also
 * installs a mouse listener that clears the selection when a click falls outside the vertical span
 * from the first to the last selected row. Each time the pop-up menu is shown, its four items are
 * enabled only if at least one row is selected. None of the items has a selection listener.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.privelor.ui.resources.MaintenanceTaskResource;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class MaintenanceTask 
{
    private Composite composite_;
    private Table table_;
    
    protected MaintenanceTask(Composite composite) {
	init(composite);
    }

    private void init(Composite composite) {
	
	composite_ = composite;
	table_ = new Table(composite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
	
	// buildLook calls buildMenu, which reads composite_.getShell(), so composite_ is set first.
	buildLook(table_);
	buildColumns(table_);
		
	//dummy data
	TableItem item = new TableItem(table_, SWT.NULL);
	item.setText(
	    new String[] {
		"1",
		"2",
		"3",
		"4"});
		

	item = new TableItem(table_, SWT.NULL);
	item.setText(
	    new String[] {
		"a",
		"b",
		"c",
		"d"});
		

	// clicking outside the selected rows clears the selection
	table_.addMouseListener(new MouseAdapter() { 
	    
	    public void mouseDown(MouseEvent e) {
		Table table = (Table) e.getSource();
		TableItem[] items = table.getSelection();
		// With nothing selected the span test is skipped.
		if (items.length == 0) {
		    table.deselectAll();
		    return;
		}
		
		int y = e.y;
		// The column 0 bounds of the first and last selected rows give the span's top and bottom
		// edges.
		Rectangle min = items[0].getBounds(0);
		Rectangle max = items[items.length-1].getBounds(0);
		int minY = min.y;
		int maxY = max.y + max.height;
			
		// The bounds are inclusive, and rows between the ends count even if unselected. With
		// 20-pixel rows and rows at y 20 and 60 selected, the span is 20 to 80. A click at 50
		// keeps the selection and one at 90 clears it.
		if (y >= minY && y <= maxY) {
		    return;
		} else {
		    table.deselectAll();
		    Debug.defaultPrintln(this, "unselecting");
		}
	    } 
	});
	
    }
    
    public static MaintenanceTask build(Composite parent) {
	return new MaintenanceTask(parent);
    }
    
    protected void buildLook(Table table) {
	table.setEnabled(true);
	table.setHeaderVisible(true);
	table.setLinesVisible(true);
	table.setVisible(true);    
	table.setMenu(buildMenu());
    }
    
    protected String[] getColumnNames() {
	String[] names = {
	    resource().getStatusName(), 
	    resource().getDescriptionName(),
	    resource().getArtefactName(),
	    resource().getLocationName()
	    };
	
	return names;
    }
  
    protected int[] getColumnWidths() {
	
	MaintenanceTaskResource resource = MaintenanceTaskResource.getDefault();
	
	int[] widths = { 
	    resource.getStatusWidth(), 
	    resource.getDescriptionWidth(),
	    resource.getArtefactWidth(),
	    resource.getLocationWidth()
	    };
	
	return widths;
	
    }
    
    private void buildColumns(Table table) {
	
	// make the columns
	String[] columnNames = getColumnNames();
	// Widths are indexed by name position, so both arrays need the same length; each has four.
	int[] columnWidths = getColumnWidths();    
	
	for ( int i = 0; i < columnNames.length; i++) {
	    Debug.defaultPrintln(this, "columm: " + columnNames[i]);
	    TableColumn column = new TableColumn(table, SWT.NULL);
	    column.setText(columnNames[i]);
	    column.setWidth(columnWidths[i]);
	}

    }
    
    private Menu buildMenu() {
	Menu menu = new Menu(composite_.getShell(), SWT.POP_UP);

	
	// menu items are only enabled while rows are selected
	menu.addMenuListener(new MenuAdapter() {
	    public void menuShown(MenuEvent e) {
		Menu menu = (Menu) e.widget;
		// Evaluated on each showing, so enabling follows the current selection.
		boolean isEnabled = (table_.getSelectionCount() != 0);
		
		Debug.defaultPrintln(this, table_.getSelectionCount());
		
		MenuItem[] items = menu.getItems();
		for (int i = 0; i < items.length; i++) {
		    items[i].setEnabled(isEnabled);
		}		
	    }
	    
	    public void mouseDown(MenuEvent e) {
		Debug.defaultPrintln(this, "get source: " + e.getSource());
	    }
	}
	
	);
	
	MaintenanceTaskResource resource = MaintenanceTaskResource.getDefault();
	
	MenuItem completed = new MenuItem(menu, SWT.CASCADE);
	completed.setText(resource.getCompletedMenuName());

	MenuItem verify = new MenuItem(menu, SWT.CASCADE);
	verify.setText(resource.getNeedsVerificationMenuName());

	MenuItem maintain = new MenuItem(menu, SWT.CASCADE);
	maintain.setText(resource.getNeedsMaintenanceMenuName());
	
	MenuItem ignore = new MenuItem(menu, SWT.CASCADE);
	ignore.setText(resource.getIgnoreMenuName());
	return menu;
    }
 
    /**
     * Only getColumnNames goes through this; getColumnWidths and buildMenu call getDefault
     * directly, so an override changes the column names alone.
     */
    protected MaintenanceTaskResource resource() {
	return MaintenanceTaskResource.getDefault();
    }   
}
