package ca.braravex.ui;

import java.io.File;

/**
 * These are dialogs that let the user pick the file for an open or save-as action.
 */
public interface IFileActionDialog {

	/**
	 * Gets the file to open from a list of files
	 * 
	 * @return the file to open from a list of files
	 */
	public File doOpenDialog();
	
	/**
	 * Gets the file to save as
	 * 
	 * @return the file to save as
	 */
	public File doSaveAsDialog();
}
