package ca.braravex.ui;

import java.io.File;
import java.util.EventObject;

/**
 * Represents an event that occurs when a File is opend or saved
 *
 */
public class FileEvent extends EventObject {
	/**
	 * The file of this file event
	 */
	private File file_;
	
	/**
	 * Creates a new file event given the file
	 *
	 */
	public FileEvent  (Object source, File f) {
		super(source);
		// The file may be null. It is stored as given and returned unchanged by getFile.
		init(f);
	}
	
	/**
	 * Initializes the field
	 * @param f the file of this event
	 */
	private void init(File f) {
		file_ = f;
	}
	
	/**
	 * Gets the file of the file event
	 *  
	 * @return the file of the file event
	 */
	public File getFile() {
		return file_;
	}
}
