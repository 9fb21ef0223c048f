package ca.braravex.ui.swing;

import javax.swing.JPopupMenu;

public interface PopupMenuBuilder
{
    public JPopupMenu menu ();
    public MenuItemHandle handle ();
}
