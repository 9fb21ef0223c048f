package ca.braravex.ui.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class DefaultPopupAdapter
extends MouseAdapter
{
    public DefaultPopupAdapter (JPopupMenu jpopup)
    {
        init (jpopup);
    }
    
    private void init (JPopupMenu jpopup)
    {
        jpopup_ = jpopup;
    }
    
    /**
     * Platforms give the popup trigger on the press or on the release, so both are checked. The
     * menu opens at the pointer, and the source must be a JComponent.
     */
    public void mousePressed(MouseEvent e)
    {
        mouseReleased(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        if (e.isPopupTrigger())
		{
			jpopup_.show ((JComponent) e.getSource(), e.getX(), e.getY());
		}
    }

    JPopupMenu jpopup_;
}
