/*
 * Pairs a Swing menu with the handle that runs its item actions.
 */
package ca.braravex.ui.swing;

import javax.swing.JMenu;

public interface MenuItemBuilder
{
    public JMenu menu ();
    public MenuItemHandle handle ();
}
