package ca.privelor.ui.swt;

import ca.braravex.util.Graph;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.ui.resources.WhiteBoardResource;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * The whiteboard of the Aura window: an icon for each artefact, which can be
 * dragged about, on the whiteboard's background colour.
 */
public class WhiteBoardView
{
    private static final int COLUMNS = 8;
    private static final int SPACING = 60;
    private static final int MARGIN = 10;
    private static final int RADIUS = 50;

    private Composite self_;

    protected WhiteBoardView(Composite self) {
	init(self);
    }

    private void init(Composite self) {
	self_ = self;
	self_.setBackground(WhiteBoardResource.getDefault().getBackgroundColour());
    }

    public static WhiteBoardView build(Composite parent) {
	return new WhiteBoardView(new Composite(parent, SWT.NONE));
    }

    public Composite getControl() {
	return self_;
    }

    /**
     * Shows an icon for each of the depot's artefacts, in rows.
     */
    public void setDepot(Depot depot) {
	clear();
	int i = 0;
	for (Iterator iter = depot.getArtefacts(); iter.hasNext(); i++) {
	    ArtefactView.build((Artefact) iter.next(), self_,
		MARGIN + (i % COLUMNS) * SPACING, MARGIN + (i / COLUMNS) * SPACING);
	}
    }

    /**
     * Shows the object's icon in the middle of the board and the icons of
     * its out-references on a ring around it.
     */
    public void setGraph(Object obj, Graph graph) {
	clear();
	Point size = self_.getSize();
	Point middle = new Point(Math.max(size.x / 2, RADIUS + MARGIN), Math.max(size.y / 2, RADIUS + MARGIN));
	ArtefactView.build((Artefact) obj, self_, middle.x, middle.y);
	double theta = Math.PI / 2.0 * 3.8 / graph.outDegreeOf(obj);
	double angle = 0.0;
	for (Iterator iter = graph.outReferencesFrom(obj); iter.hasNext(); angle -= theta) {
	    ArtefactView.build((Artefact) iter.next(), self_,
		middle.x + (int) (RADIUS * Math.cos(angle)),
		middle.y + (int) (RADIUS * Math.sin(angle)));
	}
    }

    private void clear() {
	Control[] children = self_.getChildren();
	for (int i = 0; i < children.length; i++)
	    children[i].dispose();
    }
}
