package ca.braravex.ui;

/**
 * Represents a handler that handles a command in some way
 * 
 */
public interface Handle {
	/**
	 * Handles an event
	 * 
	 * @param cmd the command to handle
	 */
	public void handle(String cmd);
}
