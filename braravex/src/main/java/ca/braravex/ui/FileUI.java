package ca.braravex.ui;

import java.io.File;

/**
 * Represents a user interface that deals with opening, saving,
 * closing files
 * 
 */
public interface FileUI  {
	/**
	 * Opens a file
	 * 
	 * @return the file that is opened
	 */
	File open();
	
	/**
	 * Saves something as a file
	 * 
	 * @return the File that is saved to
	 */
	File saveAs();
	
	/**
	 * Asks the user if they want to save the file before 
	 * closing it
	 * 
	 * @return if the user wants to save before closing
	 */
	boolean doSaveBeforeClosing();
}
