package ca.braravex.ui;

import ca.braravex.util.GenericListener;

/**
 * Represents a listener for an object that opens and saves files 
 * 
 */
public interface FileListener extends GenericListener {
	
	/**
	 *  Creates a new file
	 */
	void newFile(FileEvent fileEvent);
	
	/**
	 * Invoked when a file is opened
	 */
	void fileOpened(FileEvent fileEvent);
	
	/**
	 * Invoked when a file is saved
	 */
	void fileSaved(FileEvent fileEvent);
	
	/**
	 * Invoked when a file is saved as something
	 */
	void fileSavedAs(FileEvent fileEvent);
	
	/**
	 * This is called when the user selects the exit menu item 
	 */
	void exiting(FileEvent fileEvent);
}
