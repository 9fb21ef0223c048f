/*
 * Tree content for the structure view: the Structure and its folders list all their children, and
 * a Data node expands into its artefact's auras only when the artefact has more than one. Every
 * other case, including an Aura, has no children. Parents are followed back through
 * Folder.getParent, Data.getParent and Aura.belongsTo. Top-level elements are the input's own
 * children, and hasChildren is derived from getChildren.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.sorting.Structure;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class StructureContentProvider implements ITreeContentProvider {

    /**
     * One shared empty array returned for every leaf.
     */
    private static final Object[] NO_CHILDREN = new Object[0];
        
    public Object[] getChildren(Object obj) {
        if(obj instanceof Structure) {
            return ((Structure) obj).getAllChildren().toArray();            
        }             
        if(obj instanceof Folder)
            return ((Folder) obj).getAllChildren().toArray();
        if(obj instanceof Data) {
        	Data data = (Data) obj;
        	if(!data.hasData()) return NO_CHILDREN;
        	// An artefact with exactly one aura is shown as a single leaf, whose label
        	// StructureLabelProvider takes from the artefact name; with 0 auras it falls through
        	// and returns an empty array as well.
        	if(data.getData().numberOfAura() == 1) return NO_CHILDREN;
            Vector children = new Vector(); 
            // Copies the auras into a fresh Vector before turning them into an array.
            children.addAll(data.getData().getAura());
        	return children.toArray();
        }
        if(obj instanceof Aura)
            return NO_CHILDREN;        
        return NO_CHILDREN;
    }

    public Object getParent(Object obj) {
        if(obj instanceof Structure) {
            // The Structure is the root, so it has no parent.
            return null;
        }             
        if(obj instanceof Folder)
            return ((Folder)obj).getParent();
        if(obj instanceof Data) {
        	return ((Data)obj).getParent();
        }
        if(obj instanceof Aura)
            return ((Aura) obj).belongsTo();        
        return null;        
    }

    public boolean hasChildren(Object obj) {
        // Computes the full child array just to test whether it is empty.
        return getChildren(obj).length > 0;
    }

    public Object[] getElements(Object obj) {
        return getChildren(obj);
    }

    public void dispose() {
    }

    public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
        // nothing to do
    }

}
