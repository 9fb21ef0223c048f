/*
 * Feeds a JFace tree viewer with a depot's structure. Configuration and Folder nodes yield all
 * their children, a Data node yields the auras of the artefact it wraps, and auras and unknown
 * objects are leaves. getParent walks upward with Configuration as the root, and getElements
 * treats the viewer input as a node.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.structure.Configuration;
import ca.privelor.artefacts.structure.Data;
import ca.privelor.artefacts.structure.Folder;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DepotContentProvider implements ITreeContentProvider 
{
    
    /**
     * Shared by every leaf so no array is allocated per call.
     */
    private static final Object[] NO_CHILDREN = new Object[0];
     
    public Object[] getChildren(Object obj) {

	if (obj instanceof Configuration) {
	    return ((Configuration)obj).getAllChildren().toArray();
	}
	
	if (obj instanceof Folder) {
	    return ((Folder)obj).getAllChildren().toArray();
	}
		    
	// the children of a data node are the auras of its artefact
	if (obj instanceof Data) {
	    // The aura collection is copied into a Vector to produce an array.
	    Vector children = new Vector();
	    children.addAll(((Data)obj).getData().getAura());
	    return children.toArray();
	}
		
	if (obj instanceof Aura) {
	    return NO_CHILDREN;
	}

	return NO_CHILDREN;
    }

    public Object getParent(Object element) {
	if (element instanceof Configuration) {
	    return null;
	}
	
	if (element instanceof Folder) {
	    return ((Folder)element).getParent();
	}

	if (element instanceof Data) {
	    return ((Data)element).getParent();
	}
	
	if (element instanceof Aura) {
	    return ((Aura)element).belongsTo();
	}
	
	return null;
    }
    
    public boolean hasChildren(Object element) {
	// Builds the whole child array just to test it for emptiness.
	return getChildren(element).length > 0;
    }

    public Object[] getElements(Object inputElement) {
	return getChildren(inputElement);
    }
    
    public void dispose() {
    }
    
    public void inputChanged(
	Viewer viewer,
	Object oldInput,
	Object newInput) {
    }
}
