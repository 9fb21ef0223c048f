package ca.braravex.ui;

import ca.braravex.util.EventGenerator;

import java.util.Iterator;

/**
 * Represents a dispatcher that notifies file listeners of menu actions
 * 
 */
public class MenuActionDispatcher {
	//////////////////////////////////////////////////////////////////////
	// Constants
	
	/**
	 * The file event listener key
	 */
	private static final String FILE_LISTENER = "file-listener";
	
	//////////////////////////////////////////////////////////////////////
	// Fields
	/**
	 * Generates file events
	 */
	private EventGenerator eventGenerator_;
	
	//////////////////////////////////////////////////////////////////////
	// Constructors
	
	/**
	 * Creates a new menu action dispatcher
	 */
	public MenuActionDispatcher() {
		init();
	}
	
	/**
	 * Initializes the data fields
	 */
	private void init() {
		// All file listeners are kept under the single FILE_LISTENER key.
		eventGenerator_ = new EventGenerator();
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations - Listeners
	
	/**
	 * Adds a file listener
	 * 
	 * @param fileListener the file listener to add
	 */
	public void addFileListener(FileListener fileListener) {
		// This class adds only FileListener instances under this key, which is what makes the
		// casts in the fire methods hold.
		eventGenerator_.addListener(FILE_LISTENER, fileListener);
	}
	
	/**
	 * Removes a file listener that was added
	 * 
	 * @param fileListener	the fileListener to remove
	 */
	public void removeFileListener(FileListener fileListener) {
		// Removal must use the same key that addFileListener used.
		eventGenerator_.removeListener(FILE_LISTENER, fileListener);
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations - Events
	
	/**
	 * Notifies the file listeners that a file was opened
	 * 
	 * @param fileEvent the event, when firing
	 */
	public void fireOpenFileEvent(FileEvent fileEvent) {
		// Every listener gets the same event object, in the order the EventGenerator iterator
		// yields. An exception from one listener stops the rest.
		Iterator listeners = eventGenerator_.getListenerIterator(FILE_LISTENER);
		while (listeners.hasNext()) {
			FileListener fl = (FileListener) listeners.next();
			fl.fileOpened(fileEvent);
		}
	}
	
	/**
	 * Notifies the file listeners that a new file was created
	 * 
	 * @param fileEvent the event, when firing
	 */
	public void fireNewFileEvent(FileEvent fileEvent) {
		// New-file notices follow the same order and sharing of the event as the open notices.
		Iterator listeners = eventGenerator_.getListenerIterator(FILE_LISTENER);
		while (listeners.hasNext()) {
			FileListener fl = (FileListener) listeners.next();
			fl.newFile(fileEvent);
		}
	}
	
	/**
	 * Notifies the file listeners that a file was saved
	 * 
	 * @param fileEvent the event, when firing
	 */
	public void fireSaveFileEvent(FileEvent fileEvent) {
		Iterator listeners = eventGenerator_.getListenerIterator(FILE_LISTENER);
		while (listeners.hasNext()) {
			FileListener fl = (FileListener) listeners.next();
			fl.fileSaved(fileEvent);
		}
	}
	
	/**
	 * Notifies the file listeners that a file was saved as another file
	 * 
	 * @param fileEvent the event, when firing
	 */
	public void fireSaveAsFileEvent(FileEvent fileEvent) {
		Iterator listeners = eventGenerator_.getListenerIterator(FILE_LISTENER);
		while (listeners.hasNext()) {
			FileListener fl = (FileListener) listeners.next();
			fl.fileSavedAs(fileEvent);
		}
	}	

	/**
	 * Notifies the file listeners that exit was selected
	 * 
	 * @param fileEvent the event, when firing
	 */
	public void fireExitFileEvent(FileEvent fileEvent) {
		// Each listener's exiting callback runs; this dispatcher does not end the process itself.
		Iterator listeners = eventGenerator_.getListenerIterator(FILE_LISTENER);
		while (listeners.hasNext()) {
			FileListener fl = (FileListener) listeners.next();
			fl.exiting(fileEvent);
		}
	}
}
