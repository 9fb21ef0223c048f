package ca.braravex.ui;

import ca.braravex.util.Debug;
import ca.braravex.util.Node;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provides a tree of nodes. The element passed to the provider's
 * methods is a node.
 */
public abstract class AbstractNodeContentProvider implements ITreeContentProvider {
	
	//////////////////////////////////////////////////////////////////////
	// fields
	
	/**
	 * An empty list returned when the given element has no children
	 */
	private static Object [] EMPTY_ARRAY = new Object[0];

	//////////////////////////////////////////////////////////////////////
	// public abstract methods
	
	/**
	 * Clients can implement this method to determine what happens when the input for
	 * this content provider changes
	 */
	public abstract void inputChanged(Viewer viewer, Object oldInput, Object newInput);
	
	//////////////////////////////////////////////////////////////////////
	// methods
	
	/**
	 * Gets the children of the given element.
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object [] getChildren(Object obj) {
		// This runs for every getChildren, hasChildren and getElements request, so each of them
		// logs.
		Debug.defaultPrintln(this, "getting children");
		
		// Elements that are not nodes are treated as leaves.
		if (obj instanceof Node) {
			Node node = (Node) obj;
			Debug.defaultPrintln(this,  node.getAllChildren());
			
			return node.getAllChildren().toArray();
		} 
		// One shared zero-length array serves every non-node element.
		return EMPTY_ARRAY;	
	}		

	/**
	 * Gets the parent element of the given element.
	 *  
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object obj) {		
		if (obj instanceof Node) {
			return ((Node) obj).getParent();
		}
		
		// Non-nodes report no parent.
		return null;
	}

	/**
	 * Determines whether the given element has children.
	 * 
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object obj) {
		// The whole child array is built just to test its length.
		return getChildren(obj).length > 0;
	}

	/**
	 * Gets the elements of this content provider
	 * 
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object obj) {
		// The input itself must be a node. Its children become the top-level elements, and the
		// input node is not shown.
		return getChildren(obj);
	}

	/**
	 * Disposes of the content provider
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		// Do nothing
	}

}
