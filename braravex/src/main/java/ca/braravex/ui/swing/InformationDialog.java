/*
 * Shows plain message dialogs through JOptionPane. The static alert uses no parent component,
 * while msg uses the UserInterface passed to the constructor as the dialog's parent.
 */
package ca.braravex.ui.swing;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class InformationDialog
{
    public InformationDialog (UserInterface ui)
    {
        init (ui);
    }
    
    private void init (UserInterface ui)
    {
        ui_ = ui;
    }
    
    public static void alert (String message)
    {
        JOptionPane.showMessageDialog(null, message);
    }

    public void msg (String message)
    {
        JOptionPane.showMessageDialog (ui(), message);
    }

    private UserInterface ui ()
    {
        return ui_;
    }
    
    UserInterface ui_;
    JDialog about_;
}
