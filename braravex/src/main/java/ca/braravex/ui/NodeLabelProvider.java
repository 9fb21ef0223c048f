package ca.braravex.ui;

import ca.braravex.util.Debug;
import ca.braravex.util.Node;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for tree nodes
 */
public abstract class NodeLabelProvider extends LabelProvider {
	//////////////////////////////////////////////////////////////////////
	// Fields
	
	/**
	 * A cache that maps the image description to the created image
	 */
	private Map imageCache = new HashMap(11);
	
	/**
	 * The base path of the provider (used to get images)
	 */
	private URL base_;
	
	//////////////////////////////////////////////////////////////////////
	// Constructor


	/**
	 * Creates a node label provider
	 */
	public NodeLabelProvider() {
		// Without a base, hasBase returns false and getBase returns null.
		init(null);
	}

	/**
	 * Creates a node label provider
	 * 
	 * @param base the base path of the provider (used to get files)
	 */
	public NodeLabelProvider(URL base) {
		init(base);
	}
	
	/**
	 * Initializes the node label provider
	 * 
	 * @param base the base path of the provider (used to get files)
	 */
	private void init(URL base) {
		base_ = base;
	}

	
	//////////////////////////////////////////////////////////////////////
	// Labels
	
	/**
	 * Returns the image for the label of the given element. The image is owned by the
	 * label provider and must not get disposed by the caller.
	 */
	public Image getImage(Object element) {
		// Elements that are not nodes get the unknown element's image, from the same cache.
		ImageDescriptor descriptor = (element instanceof Node) ?
			getImageDescriptor((Node)element) : getUnknownElementDescriptor();
		// Images are cached per descriptor, so equal descriptors share one image. This depends on
		// the descriptor's equals and hashCode.
		Image image = (Image) imageCache.get(descriptor);
		if (image == null) {
			image = descriptor.createImage();
			// The cache owns this image, and it is released only in dispose.
			imageCache.put(descriptor, image);
		}
		return image;
	}

	/**
	 * Gets the name of the given node, or an empty string for other elements
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {		
		if (!(element instanceof Node)) {
			return "";
		}
	
		Node section = (Node) element;
		// This is logged on every label request for a node.
		Debug.defaultPrintln(this, "the name: " + element);
		return section.getName();

	}
	
	/**
	 * Cleans the cache
	 */
	public void dispose() {
		// Every cached image is disposed, so callers must not keep images from getImage after
		// dispose.
		for (Iterator i = imageCache.values().iterator(); i.hasNext(); ) {
			((Image) i.next()).dispose();
		}
		// Clearing the cache lets a later getImage create fresh images instead of returning
		// disposed ones.
		imageCache.clear();
	}

	
	//////////////////////////////////////////////////////////////////////
	// Base
	
	/**
	 * Determines whether or not the base path is set
	 */
	public boolean hasBase() {
		return base_ != null;
	}
	
	/**
	 * Gets the base path of the provider
	 * 
	 * @return the base path of the provider
	 */
	public URL getBase() {
		return base_;
	}

	
	//////////////////////////////////////////////////////////////////////
	// Abstract methods - Icon
	
	/**
	 * Gets the image descriptor representing the node
	 * 
	 * @param node the node whose image descriptor to provide
	 * @return the image descriptor representing the node
	 */
	public abstract ImageDescriptor getImageDescriptor(Node node);
	
	/**
	 * Gets the image descriptor to use if the given element is unknown
	 * 
	 * @return the image descriptor representing unknown elements
	 */
	public abstract ImageDescriptor getUnknownElementDescriptor();	
	
	//////////////////////////////////////////////////////////////////////
	// Abstract methods - Text
	
	/**
	 * Gets the text that the provider gives back to describe objects that are not
	 * nodes
	 * 
	 * @return the text that the provider gives back to describe
	 * objects that are not nodes
	 */
	public abstract String getUnkownElementText();
	

}
