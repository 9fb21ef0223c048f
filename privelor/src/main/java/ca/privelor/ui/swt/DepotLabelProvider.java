package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.braravex.util.Hashtable;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.artefacts.structure.Data;
import ca.privelor.artefacts.structure.Folder;
import ca.privelor.ui.resources.ArtefactResource;

import java.util.Iterator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Know the icon and string representation of a Depot.
 */
public class DepotLabelProvider extends LabelProvider
{

    /**
     * Maps descriptor to Image, so elements with the same descriptor share one Image. Images stay
     * cached until the provider is disposed.
     */
    Hashtable hash_;
    
    public DepotLabelProvider() {
	hash_ = new Hashtable();
    }
    
    public Image getImage(Object element) {
	
	// images are cached per descriptor
	ImageDescriptor idescr = getImageDescriptor(element);
	if (hash_.containsKey(idescr)) {
	    return (Image) hash_.get(idescr);
	} else {
	    // A descriptor seen for the first time creates its Image once. Later lookups return that
	    // same Image.
	    Image image = idescr.createImage();
	    hash_.put(idescr, image);
	    return image;
	}
    }

    /**
     * Disposes the cached Images when the viewer lets the provider go.
     */
    public void dispose() {
	for (Iterator i = hash_.getValues(); i.hasNext(); ) {
	    ((Image) i.next()).dispose();
	}
	hash_ = new Hashtable();
	super.dispose();
    }

    public String getText(Object element) {
	// The element must not be null.
	return element.toString();
    }
    /**
     * Get the image descriptor for the given object or an appropriate image descriptor.
     */
    public ImageDescriptor getImageDescriptor(Object element) {
	Debug.defaultPrintln(this, "inside aura");
	if (element instanceof Folder) {
	    return ArtefactResource.getDefault().getFolderImage();
	}
	
	// Only doc, webpage and source code artefacts get their own icon here. Other types get the
	// missing-image descriptor.
	if (element instanceof Data) {
	    Artefact artefact = ((Data) element).getData();
	    if (artefact instanceof Doc) {
		return ArtefactResource.getDefault().getDocImageDescriptor();
	    }

	    if (artefact instanceof Webpage) {
		return ArtefactResource.getDefault().getWebpageImageDescriptor();
	    }
	    
	    if (artefact instanceof SourceCode) {
		return ArtefactResource.getDefault().getSourceCodeImageDescriptor();
	    }
	    
	    return getUnknownElementDescriptor();
	}
	
	if (element instanceof Aura) {
	    Debug.defaultPrintln(this, "inside aura");
	    return ArtefactResource.getDefault().getAuraImageDescriptor();
	}


	return getUnknownElementDescriptor();
    }
    
    /**
     * Returns the image descriptor for unknown elements.
     */
    public ImageDescriptor getUnknownElementDescriptor() {
	// This is JFace's built-in placeholder image.
	return ImageDescriptor.getMissingImageDescriptor();
    }
	
}
