package ca.privelor.ui.swt;

import ca.privelor.artefacts.sorting.ResultSet;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The rows of a result table: the Data children of its ResultSet input, in
 * their order.
 */
public class ResultSetContentProvider implements IStructuredContentProvider {

    private static final Object[] NO_ROWS = new Object[0];

    public Object[] getElements(Object input) {
        if (input instanceof ResultSet)
            return ((ResultSet) input).getAllChildren().toArray();
        return NO_ROWS;
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
