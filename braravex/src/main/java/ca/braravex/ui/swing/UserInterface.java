/*
 * Swing frame base class that also exposes handles for running file and help menu actions by name.
 */
package ca.braravex.ui.swing;

import javax.swing.JFrame;

public abstract class UserInterface extends JFrame
{
    public UserInterface (String title)
    {
        super (title);
    }

    public abstract MenuItemHandle getFileMenuHandle ();
    public abstract MenuItemHandle getHelpMenuHandle ();
}
