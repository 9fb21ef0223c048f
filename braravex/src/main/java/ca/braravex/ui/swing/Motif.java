/*
 * Holds one lazily created shared instance that applies the platform's system look and feel to a
 * Swing frame or tree. Each public set looks up the system look-and-feel class name and passes it
 * to a private overload. That overload installs it globally through UIManager and then refreshes
 * the given component's hierarchy, so widgets that already exist repaint in the new style. A
 * failure to load or install the look and feel is only printed through Debug, and the previous
 * look stays in place.
 */
package ca.braravex.ui.swing;

import ca.braravex.util.Debug;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Motif
 *
 * This class is a Java programming idiom that basically makes
 * the class static, and itself globally accessible. 
 */

public class Motif
{  
    /**
     * The private constructor means getDefault is the only way to get an instance.
     */
    private Motif ()
    { 
    } 
    
    /**
     * Synchronized so two threads calling at once cannot each create a separate instance.
     */
    public static synchronized Motif getDefault() 
    {
        if (instance == null) 
        {
            instance = new Motif();
        }
        return instance;
    }
    
    public void set (JFrame ui)
    {
        set (ui, UIManager.getSystemLookAndFeelClassName());
        
    }

    public void set (JTree jtree)
    {
        set (jtree, UIManager.getSystemLookAndFeelClassName());
    }

    private void set (JFrame ui, String motif)
    {
        try
        {
            UIManager.setLookAndFeel(motif);
            // This must come after setLookAndFeel, because components built before the switch keep
            // their old UI delegates until they are refreshed. The switch is global, so components
            // created later in other windows also get the new look.
            SwingUtilities.updateComponentTreeUI(ui);
        }
        catch (ClassNotFoundException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);
        }
        catch (IllegalAccessException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
        catch (UnsupportedLookAndFeelException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
        catch (InstantiationException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
    }

    private void set (JTree ui, String motif)
    {
        try
        {
            UIManager.setLookAndFeel(motif);
            SwingUtilities.updateComponentTreeUI(ui);
        }
        catch (ClassNotFoundException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);
        }
        catch (IllegalAccessException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
        catch (UnsupportedLookAndFeelException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
        catch (InstantiationException e)
        {
            Debug.defaultPrintln(this, "Motif Error:" + e);            
        }
    }

private static Motif instance;
}
