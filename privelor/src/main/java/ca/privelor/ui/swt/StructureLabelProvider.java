/*
 * Labels the structure tree: folders, artefacts by type (document, webpage, source code) and auras
 * get their own icons, and any other object gets the missing-image descriptor. Each descriptor is
 * turned into an Image only once; later requests reuse it from hash_. A Data node whose artefact
 * has exactly one aura shows the artefact name, matching StructureContentProvider, which makes
 * that node a leaf. Every other node uses its toString.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.braravex.util.Hashtable;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.ui.resources.ArtefactResource;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class StructureLabelProvider extends LabelProvider {

	// images already created, keyed by their descriptor
	Hashtable hash_;
	
	public StructureLabelProvider() {
		hash_ = new Hashtable();
	}
	
    /**
     * The cache lookup depends on equals and hashCode of the descriptors, so equal descriptors
     * share one Image.
     */
    public Image getImage(Object obj) {
    	ImageDescriptor idescr = getImageDescriptor(obj);
    	if(hash_.containsKey(idescr))
    		return (Image) hash_.get(idescr);
    	else { 
    		// Creates the image on first use and stores it before returning, so the next call for
    		// an equal descriptor takes the cached branch.
    		Image image = idescr.createImage();
    		hash_.put(idescr, image);
    		return image;
    	}		
    }

    public String getText(Object obj) {
    	if(obj instanceof Data) {
    		Data data = (Data) obj;
    		// A Data node with several auras, or with none, falls through to toString.
    		if(data.hasData() && data.getData().numberOfAura() == 1) {
    			return data.getData().getName();
    		}
    	}
    	return obj.toString();
    }
    
    /**
     * The order of the checks matters: a Folder is tested before Data, and a Data without an
     * artefact gets the unknown icon.
     */
    public ImageDescriptor getImageDescriptor(Object obj) {
    	Debug.defaultPrintln(this, "inside aura");
    	if(obj instanceof Folder) {
    		return ArtefactResource.getDefault().getFolderImage();
    	}
    	if(obj instanceof Data) {
    		Artefact data = ((Data) obj).getData();
    		if(data == null) return getUnknownElementDescriptor();
    		// The artefact's type picks the icon; a type not listed here gets the unknown icon.
    		if(data instanceof Doc)
    			return ArtefactResource.getDefault().getDocImageDescriptor();
    		else if(data instanceof Webpage)
    			return ArtefactResource.getDefault().getWebpageImageDescriptor();
    		else if(data instanceof SourceCode)
    			return ArtefactResource.getDefault().getSourceCodeImageDescriptor();
    		else
    			return getUnknownElementDescriptor();
    	} 
    	if(obj instanceof Aura) {
    		Debug.defaultPrintln(this, "inside aura");
    		return ArtefactResource.getDefault().getAuraImageDescriptor();
    	}        		
    	return getUnknownElementDescriptor();
    }

    /**
     * The JFace missing-image descriptor, used for every object the checks above do not match.
     */
    public ImageDescriptor getUnknownElementDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

}
