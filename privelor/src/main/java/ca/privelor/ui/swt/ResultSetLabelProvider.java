/*
 * Supplies the cell text for the result table, where each row is a Data wrapping an Artefact.
 * Columns 0 and 1 are always blank, column 2 shows the artefact name, and column 3 shows its
 * description. No images are shown and no listeners are kept.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.sorting.Data;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class ResultSetLabelProvider implements ITableLabelProvider {

    public Image getColumnImage(Object obj, int index) {
        return null;
    }

    public String getColumnText(Object obj, int index) {
    	// The first two columns are blank even before the row is cast, so any row object gives ""
    	// there.
    	if(index == 0) return "";
    	if(index == 1) return "";
    	
        Artefact artefact = ((Data) obj).getData();
        // A Data row with no artefact shows blank name and description cells.
        if(artefact == null) return "";
        
        if(index == 2) return artefact.getName();

        // The description object is turned into text with toString.
        if(index == 3) return artefact.getDescription().toString();
        
        return "";
    }

    public void addListener(ILabelProviderListener arg0) {
    }

    public void dispose() {
    }

    public boolean isLabelProperty(Object arg0, String arg1) {
        return false;
    }

    public void removeListener(ILabelProviderListener arg0) {
    }

}
