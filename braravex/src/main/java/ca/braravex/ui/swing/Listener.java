/*
 * Declares a single no-argument listen callback for implementers.
 */
package ca.braravex.ui.swing;

public interface Listener
{
    public void listen ();
}
