/*
 * Single entry point that a user interface implements to start itself.
 */
package ca.braravex.ui;

public interface UI
{
    public void launch ();
}
