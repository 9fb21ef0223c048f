package ca.privelor.ui.swt.actions;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Drags its control about its parent: the control follows the mouse from a
 * press of the first button until its release.
 */
public class MovingControlListener implements MouseListener, MouseMoveListener
{
    private Point start_;

    public void mouseDown(MouseEvent e) {
	if (e.button == 1) start_ = new Point(e.x, e.y);
    }

    public void mouseMove(MouseEvent e) {
	if (start_ == null) return;
	Control control = (Control) e.widget;
	Point location = control.getLocation();
	control.setLocation(location.x + e.x - start_.x, location.y + e.y - start_.y);
    }

    public void mouseUp(MouseEvent e) {
	start_ = null;
    }

    public void mouseDoubleClick(MouseEvent e) {
    }
}
