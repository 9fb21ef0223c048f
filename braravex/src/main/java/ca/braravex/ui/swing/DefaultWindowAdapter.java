/*
 * Turns a window-closing event into the same "exit" action that the file menu handles, by passing
 * that string to the file menu handle of the UserInterface given at construction.
 */
package ca.braravex.ui.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class DefaultWindowAdapter
extends WindowAdapter
{
    public DefaultWindowAdapter (UserInterface ui)
    {
        init (ui);
    }
    
    private void init (UserInterface ui)
    {
        ui_ = ui;
    }
    
    public void windowClosing(WindowEvent e)
    {
        ui().getFileMenuHandle().doAction("exit");
    }
    
    private UserInterface ui ()
    {
        return ui_;
    }
    
    UserInterface ui_;
}
