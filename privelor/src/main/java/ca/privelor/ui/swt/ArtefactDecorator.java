/*
 * Returns null as the image for every artefact passed in.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefact.Artefact;

import org.eclipse.swt.graphics.Image;

public class ArtefactDecorator {

    public static Image getImage(Artefact artefact) {
	return null;
    }
}
