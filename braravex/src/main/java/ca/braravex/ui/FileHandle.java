package ca.braravex.ui;

import java.io.File;
import java.util.Observable;

/**
 * Represents an object that files get opened, saved, etc with 
 * 
 */
public class FileHandle extends Observable {
	//////////////////////////////////////////////////////////////////////
	// Open constants
	
	/**
	 * The command to open the file
	 */
	public static final String OPEN   = "open";
	/**
	 * The command to save the file
	 */
	public static final String SAVE   = "save";
	/**
	 * The command to save as the file
	 */
	public static final String SAVEAS = "saveAs";
	/**
	 * The command to create a new file
	 */
	public static final String NEW      = "new";
	/**
	 * The command to close the file
	 */
	public static final String CLOSED   = "closed";	
	
	
	//////////////////////////////////////////////////////////////////////
	// Fields	
	/**
	 * The command to quit the application
	 */
	public static final String QUIT  = "quit";
	
	/**
	 * A reference to this class
	 */
	private static FileHandle this_;
	
	
	
	/**
	 * Indicates if the file is dirty or not
	 */
	protected boolean isDirty_;
	

	/**
	 * The file-name which is currently Open
	 */
	protected File openFile_;
	
	/**
	 * The file that the user chose 
	 */
	protected File newFile_;
	
	/**
	 * The ui that this file handle uses
	 */
	protected FileUI fui_;
	//////////////////////////////////////////////////////////////////////
	// Constructors
	
	
	/**
	 * Create the file handle
	 */
	private FileHandle() {
		// A new handle starts clean, with no open or chosen file and no file UI. setFileUI must be
		// called before open, saveAs, or a close that asks to save.
		init();
	}
	
	/**
	 * Initializes the fields
	 */
	private void init() {

		// Set fields to initial values
		setClean();
	}
	
	//////////////////////////////////////////////////////////////////////
	// Singleton
	
	
	/**
	 * Gets an instance of this file-name handle
	 * @return the instance of the handle
	 */
	public static synchronized FileHandle getDefault() {
		// A single instance is created lazily and shared by every caller.
		if (this_ == null) {
			this_ = new FileHandle();
		}
		
		return this_;
	}
	
	
	//////////////////////////////////////////////////////////////////////
	// Operations - Control
	
	/**
	 *  Creates a new file
	 */
	
	public void anew() {
		// If the file is modified or there is an open file-name, close it first
		if (isModified() || getOpenFile() != null) {
			// Closing first may prompt the user to save the current work before observers are told
			// to start fresh.
			close();
		}
					
		// Notify observers
		setChanged();
		// Observable delivers nothing unless setChanged is called first.
		notifyObservers(NEW);
	}
	
	/**
	 * Opens a file
	 */
	public void open() {
		// If there is a open file-name, close the current file-name.
		if (getOpenFile() != null) {
			// The current file is closed before the dialog is shown, so cancelling the dialog
			// still leaves no file open.
			close();
		}
				
		// Ask the user for the file to open
		newFile_ = fileUI().open();	
		// Only newFile_ is recorded; openFile_ changes through updateFile. A cancelled or empty
		// choice sends no notice.
		doNotify(newFile_, OPEN);
	}
	
	
	/**
	 * Saves the file
	 */
	public void save() {
		// If there is no open file-name, ask the user for the file-name to save as
		if (getOpenFile() == null) {
			// With no open file, a plain save becomes a save-as, which asks the user for a name.
			saveAs();
		} else {
			// Notify
			setChanged();
			notifyObservers(SAVE);
		}
	}
	
	
	/**
	 * Saves this file is some file that the user is asked to specify
	 */
	public void saveAs() {
		newFile_ = fileUI().saveAs();
		doNotify(newFile_, SAVEAS);		
	}
	
	/**
	 * Closes this file
	 */
	public void close() {

		// Check to see if modified and has not been saved
		// If so, ask the user if they want to save
		if(isModified() && fileUI().doSaveBeforeClosing()) {
			// save may call saveAs and show a dialog. Observers receive that notice before
			// setClosed clears newFile_.
			save();
		}
		
		// Close the file
		setClosed();
		
		// Notify
		setChanged();
		// CLOSED is sent whether or not the user chose to save.
		notifyObservers(CLOSED);
	}
	
	/**
	 * Exits the application
	 */
	public void exit() {		
		// Closing first gives the user a chance to save, also for new work that has no file yet.
		// The process then ends with status 0.
		if (isModified() || getOpenFile() != null) {
			// Close all open documents
			close();
		} 
		
		// Exit this virtual machine
		System.exit(0);
	}
	
	/**
	 * Moves the new files name to the open file
	 */
	public void updateFile() {
		// The chosen file becomes the open one and the choice is cleared, so the next open or
		// save-as starts with no pending file.
		openFile_ = newFile_;
		newFile_ = null;
	}

	/**
	 * Sets the file user interface of this handle
	 * 
	 * @param fui the user interface that we'll use to get file stuff
	 */
	public void setFileUI(FileUI fui) {
		fui_ = fui;
	}
	
	/**
	 * Gets the file user interface for this handle
	 * 
	 * @return the file ui of this handle
	 */
	public FileUI fileUI() {
		return fui_;
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations - Helpers
	
	/**
	 * Notifies the observers if the file is valid
	 * 
	 * @param f the file to check
	 * @param msg the message sent to the observers
	 */
	protected void doNotify(File f, String msg) {
		// A null file, or one with an empty name, counts as no choice.
		boolean isNull = (f == null) ||  f.getName().equals("");
		if (!isNull) {
			setChanged();
			notifyObservers(msg);
		}		
	}
	
	/**
	 * Tests to see if the file-name handle has modifications that 
	 * have not been saved.
	 * 
	 * @return true if the file-name handle has modifications that 
	 * have not been saved, false otherwise
	 */
	protected boolean isModified() {
		return isDirty_;
	}
	
	/**
	 * Sets this file as closed
	 */
	public void setClosed() {
		openFile_ = null;
		newFile_ = null;
		setClean();
	}
	
	/**
	 * Sets this file as being modified
	 */
	public void setModified() {
		isDirty_ = true;
	}
	
	/**
	 * Sets this file to being clean. I.e.: not being modified
	 */
	public void setClean() {
		isDirty_ = false;
	}
	
	/**
	 * Gets the open  file
	 * 
	 * @return the open file
	 */
	public File getOpenFile() {
		return openFile_;
	}
	
	
	/**
	 * Gets the new  file
	 * 
	 * @return the new file
	 */
	public File getNewFile() {
		return newFile_;
	}
}
