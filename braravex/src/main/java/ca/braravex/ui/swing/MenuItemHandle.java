/*
 * Runs a menu action named by a string, such as "exit".
 */
package ca.braravex.ui.swing;

public interface MenuItemHandle
{
    public void doAction (String action);
}
