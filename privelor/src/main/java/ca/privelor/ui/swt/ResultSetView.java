/*
 * Search-and-results panel: a "Search:" label, a single-line query field and a "go" button sit
 * above a table of artefacts. setDepot builds the text index, and setHistory then ranks the
 * depot's artefacts with LRFU over an LRFUReport, so setDepot must be called first. doSearch
 * either re-ranks the whole depot or ranks only the text-search matches, and showResults then
 * wraps the iterator in a ResultSet and sets it as the table input. A popup menu's browse item is
 * rewired on every selection to launch the selected artefact's file.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Vector;
import ca.privelor.algorithms.LRFU;
import ca.privelor.algorithms.TextSearch;
import ca.privelor.artefacts.reports.LRFUReport;
import ca.privelor.artefacts.reports.Report;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.ResultSet;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.artefacts.History;
import ca.privelor.ui.resources.ArtefactResource;
import ca.privelor.ui.resources.ResultSetViewResource;
import ca.privelor.ui.swt.actions.ActionSelectionListener;
import ca.privelor.ui.swt.actions.FileDropTarget;
import ca.privelor.ui.swt.actions.LaunchFileAction;
import ca.privelor.ui.swt.actions.UnSelectRowListener;

import java.util.Iterator;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class ResultSetView {

	private Depot depot_;
    private History history_;
    /**
     * Text index over the depot's artefacts; it is null until setDepot is called.
     */
    private TextSearch ts_;
    /**
     * The most recent ranker, replaced on every sort.
     */
    private LRFU lrfu_;

    private Composite self_;

    private Label label_;
    private Text text_;
    private Combo tasks_;
    private Button go_;
    /**
     * Popup item whose single action follows the table selection through SelectedArtefact.
     */
    private MenuItem browse_;

    private TableViewer viewer_;

    private Vector selectedArtefacts_;

    protected ResultSetView(Composite self) {
        init(self);
    }

    private void init(Composite self) {
        GridLayout gridLayout = new GridLayout();
        // The three search widgets sit on the first row, and the table spans the grid below them.
        gridLayout.numColumns = 4;
        gridLayout.verticalSpacing = 2;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 2;
        self.setLayout(gridLayout);

        label_ = buildSearchLabel(self);
        text_ = buildSearchArea(self);
        go_ = buildSearchGo(self);

        // Single selection means SelectedArtefact only ever needs to look at the first selected
        // item.
        viewer_ = new TableViewer(self, SWT.SINGLE | SWT.FULL_SELECTION
				| SWT.BORDER);
        
        viewer_.setContentProvider(new ResultSetContentProvider());
        viewer_.setLabelProvider(new ResultSetLabelProvider());
        viewer_.setUseHashlookup(true);

        GridData layoutData = new GridData();
        layoutData.horizontalSpan = 5;
        layoutData.grabExcessHorizontalSpace = true;
        layoutData.grabExcessVerticalSpace = true;
        layoutData.horizontalAlignment = GridData.FILL;
        layoutData.verticalAlignment = GridData.FILL;
        viewer_.getControl().setLayoutData(layoutData);

		// Makes the table a drop target for files.
		FileDropTarget.buildDragAndDrop(viewer_.getControl());

        Table table = viewer_.getTable();
        ArtefactResource resource = ArtefactResource.getDefault();

        // TODO create menus correctly.  this create menu items one time. doesn't have the dynamic feeling to it.
		Menu menu = new Menu(table.getShell(), SWT.POP_UP);	
		browse_ = new MenuItem(menu, SWT.CASCADE);
		browse_.setText(resource.getBrowseMenuItemText());	
		MenuItem search = new MenuItem(menu, SWT.CASCADE);
		search.setText(resource.getSearchMenuItemText());
		// The search item is shown but never enabled.
		search.setEnabled(false);
		table.setMenu(menu);

        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        table.addMouseListener(new UnSelectRowListener());
        // Each selection change moves the browse item's action to the newly selected artefact.
        table.addSelectionListener(new SelectedArtefact(browse_));

        // Columns are inserted at fixed indices 0 to 3, matching the index cases in
        // ResultSetLabelProvider, so the maintenance and rank columns display empty cells.
        TableColumn column = new TableColumn(table, SWT.NONE, 0);
        column.setText(resource().getMaintenanceText());
        column.setWidth(100);
        column.pack();

        column = new TableColumn(table, SWT.NONE, 1);
        column.setText(resource().getRankText());
        column.setWidth(100);
        column.pack();
        
        column = new TableColumn(table, SWT.NONE, 2);
        column.setText(resource().getNameText());
        column.setWidth(100);
        column.pack();

        column = new TableColumn(table, SWT.NONE, 3);
        column.setText(resource().getDescriptionText());
        column.setWidth(100);
        column.pack();        
    }

    public static synchronized ResultSetView build(Composite composite) {
        Composite self = new Composite(composite, SWT.NO_MERGE_PAINTS);
        return buildSelf(self);
    }

    public static synchronized ResultSetView buildSelf(Composite self) {
        return new ResultSetView(self);
    }

    /**
     * Indexes the depot's artefacts for text search; doSearch with a non-empty query cannot run
     * before this.
     */
    public void setDepot(Depot depot) {
    	depot_ = depot;
        ts_ = new TextSearch(depot.getArtefacts());
    }

    /**
     * Setting a history re-ranks the depot's artefacts and shows them immediately.
     */
    public void setHistory(History history) {
        history_ = history;
        sort();
    }

    /**
     * Ranks whatever artefacts the report covers and replaces the table contents with the sorted
     * order.
     */
    public void sort(Report report) {
    	lrfu_ = new LRFU(report);
        showResults(lrfu_.sortedResults());
    }

    /**
     * Ranks the depot's artefacts over the history, so setDepot must come first.
     */
    public void sort() {
    	// Without a history, nothing is ranked and the table keeps its current contents.
    	if(history_ == null) return;
    	Report  report = new LRFUReport(history_, depot_.getArtefacts());
    	sort(report);
    }

    public void doSearch() {
    	String query = text_.getText();
    	// An empty query ranks the whole depot again instead of searching.
    	if("".equals(query)) {
    		// show history
    		sort();
    		return;
    	}
    	boolean addToResults = true;
    	ts_.search(query, addToResults);
    	// Ranks only the matching artefacts, still weighted by the current history.
    	Report  report = new LRFUReport(history_, ts_.results());
    	sort(report);
    }

    public void showResults(Iterator results) {
    	// Wraps the ranked iterator so the content provider can list it.
    	ResultSet rs = new ResultSet(results);
    	setResultSet(rs);
    }
    
    protected void setResultSet(ResultSet resultSet) {
        viewer_.setInput(resultSet);
        // Refreshes after setting the input so the rows are redrawn even if the same ResultSet
        // object was set again.
        viewer_.refresh();
    }

    protected Label buildSearchLabel(Composite parent) {
        Label label = new Label(parent, SWT.SHADOW_NONE);
        label.setText("Search:");
        return label;
    }

    protected Text buildSearchArea(Composite parent) {
        Text text = new Text(parent, SWT.SINGLE);
        
        GridData gridData = new GridData();
        gridData.widthHint = 150;
        text.setLayoutData(gridData);
        // Pressing Enter in the field raises a default selection, which DoSearch turns into a
        // search.
        text.addSelectionListener(new DoSearch());
        
        return text;
    }

    /**
     * Combo with two fixed task entries and a width hint of 75.
     */
    protected Combo buildTaskCombo(Composite parent) {
        Combo combo = new Combo(parent, SWT.SINGLE);
        
        combo.add("i'm browsing");
        combo.add("i'm maintain");

        GridData gridData = new GridData();
        gridData.widthHint = 75;
        combo.setLayoutData(gridData);
        
        return combo;
    }
    
    protected Button buildSearchGo(Composite parent) {
        Button b = new Button(parent, SWT.FLAT);
        b.setText("go");
        // The button shares the same handler as the text field, so clicking and pressing Enter run
        // the same search.
        b.addSelectionListener(new DoSearch());
        
        return b;
    }
    
    public ResultSetViewResource resource() {
        return ResultSetViewResource.getDefault();
    }

    protected Iterator getSelectedArtefacts() {
    	return selectedArtefacts_.iterator();
    }
    
    /**
     * Runs a search on either a normal or a default selection of the widget it is attached to.
     */
    public class DoSearch extends SelectionAdapter {
        public void widgetSelected(SelectionEvent event) {
            doSearch();
        }

        /**
         * Enter in the search box.
         */
        public void widgetDefaultSelected(SelectionEvent event) {
            doSearch();
        }
    }
    
	/**
	 * Keeps at most one launch listener on the browse item by removing the one it added last
	 * before adding another.
	 */
	public class SelectedArtefact extends SelectionAdapter { 
		SelectionListener lastListener_;
		MenuItem browse_;
		
		public SelectedArtefact(MenuItem browse) {
			browse_ = browse;
		}
		
		public void widgetSelected(SelectionEvent event) {
			Table table = (Table)event.getSource();
			TableItem[] items = table.getSelection();
			
			// Removal comes before the checks below, so an empty selection or a row without an
			// artefact leaves browse with no action.
			if(lastListener_ != null)
				browse_.removeSelectionListener(lastListener_);
			
			if(items.length == 0) return;
			// Rows are Data objects put into the table by the content provider.
			Data data = (Data) items[0].getData();
			if(data.getData() == null) return;
			// Browse then opens the file of the artefact in the selected row.
			lastListener_ = new ActionSelectionListener(new LaunchFileAction(data.getData().getFile()));
			browse_.addSelectionListener(lastListener_);
		}	
	}    
}
