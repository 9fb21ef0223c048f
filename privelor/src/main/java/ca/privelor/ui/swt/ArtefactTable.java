/*
 * Lists the artefacts of a WhiteBoard as rows of an SWT table with status, description, artefact
 * and location columns. The constructor fills a new WhiteBoard with three artefacts and hands it
 * to init. init stores it, creates the table, styles it and adds columns named and sized by
 * MaintenanceTaskResource. It then fills the rows through update.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.privelor.artefact.AbstractArtefact;
import ca.privelor.artefact.Artefact;
import ca.privelor.ui.resources.MaintenanceTaskResource;
import ca.privelor.whiteboard.WhiteBoard;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class ArtefactTable 
{
    private Shell shell_;
    private Table table_;
    
    private WhiteBoard whiteboard_;
    protected ArtefactTable(Shell shell) {
	Artefact a1 = new AbstractArtefact("1", "one");
	Artefact a2 = new AbstractArtefact("2", "two");
	Artefact a3 = new AbstractArtefact("3", "three");

	// The whiteboard is filled before init because init ends with update, which reads it.
	WhiteBoard wb = new WhiteBoard();
	wb.maintain(a1, "nothing");
	wb.maintain(a2, "nothing");
	wb.maintain(a3, "nothing");
	init(shell, wb);
    }

    private void init(Shell shell, WhiteBoard whiteboard) {

	whiteboard_ = whiteboard;
	shell_ = shell;

	table_ = new Table(shell, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
	// Columns are built before update so each row's four texts land in existing columns.
	buildLook(table_);
	buildColumns(table_);
	
	update();
    }
    
    public static ArtefactTable build(Shell shell) {
	return new ArtefactTable(shell);
    }

    public void update() {
	// Clearing first lets update be called again without duplicating rows.
	table_.removeAll();
	Iterator iter = whiteboard_.getArtefacts();
	while (iter.hasNext()) {
	    Artefact artefact = (Artefact) iter.next();
	    TableItem item = new TableItem(table_, SWT.NULL);
	    // A null description or location throws NullPointerException here.
	    String descr = artefact.getDescription().toString();
	    String name = artefact.getName();
	    String location = artefact.getLocation().toString();

	    Debug.defaultPrintln(this, descr);
	
	    // Cells follow the order of getColumnNames, and the status cell is always "-".
	    item.setText(
		new String[] {
		    "-",
		    descr,
		    name,
		    location});
	}
    }
        
    protected void buildLook(Table table) {
	table.setEnabled(true);
	table.setHeaderVisible(true);
	table.setLinesVisible(true);
	table.setVisible(true);
    }
    
    protected String[] getColumnNames() {
	MaintenanceTaskResource resource = MaintenanceTaskResource.getDefault();
	String[] names = {
	    resource.getStatusName(), 
	    resource.getDescriptionName(),
	    resource.getArtefactName(),
	    resource.getLocationName()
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
	int[] columnWidths = getColumnWidths();    
	
	// Widths are indexed by the name index, so getColumnWidths must return at least as many
	// entries as getColumnNames; both give four.
	for ( int i = 0; i < columnNames.length; i++) {
	    Debug.defaultPrintln(this, "columm: " + columnNames[i]);
	    TableColumn column = new TableColumn(table, SWT.NULL);
	    column.setText(columnNames[i]);
	    column.setWidth(columnWidths[i]);
	}

    }
}
