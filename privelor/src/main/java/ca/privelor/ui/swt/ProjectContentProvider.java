/*
 * Tree content provider for the project viewer that ignores changes of input.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.AbstractNodeContentProvider;

import org.eclipse.jface.viewers.Viewer;

public class ProjectContentProvider extends AbstractNodeContentProvider {

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
