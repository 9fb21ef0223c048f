/*
 * Chooses the tree icon for a project node by its type: folder, document, webpage or source code,
 * with the missing-image descriptor for any other node.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.NodeLabelProvider;
import ca.braravex.util.Node;
import ca.privelor.project.Doc;
import ca.privelor.project.Folder;
import ca.privelor.project.SourceCode;
import ca.privelor.project.Webpage;
import ca.privelor.ui.resources.ArtefactResource;

import org.eclipse.jface.resource.ImageDescriptor;

public class ProjectLabelProvider extends NodeLabelProvider {

	@Override
	public ImageDescriptor getImageDescriptor(Node node) {
		// Each branch tests a different project type, and the first match wins.
		if(node instanceof Folder) {
			return ArtefactResource.getDefault().getFolderImage();
		} else if(node instanceof Doc) { 
			return ArtefactResource.getDefault().getDocImageDescriptor();
		} else if(node instanceof Webpage) {
			return ArtefactResource.getDefault().getWebpageImageDescriptor();
		} else if(node instanceof SourceCode) {
			return ArtefactResource.getDefault().getSourceCodeImageDescriptor();
		} else 
			return getUnknownElementDescriptor();		
	}

	/**
	 * Fixed text for a node the label provider cannot name.
	 */
	@Override
	public String getUnkownElementText() {
		return "?!?";
	}

	@Override
	public ImageDescriptor getUnknownElementDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

}
