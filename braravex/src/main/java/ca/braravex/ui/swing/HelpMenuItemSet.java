/*
 * Holds the action string used for the help menu's about entry.
 */
package ca.braravex.ui.swing;

public class HelpMenuItemSet
{
    public final static String ABOUT = "about";
}
