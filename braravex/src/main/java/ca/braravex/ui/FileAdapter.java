package ca.braravex.ui;

import java.util.EventObject;

/**
 * Represents an adapter to file events 
 * 
 */
public class FileAdapter implements FileListener {
	/**
	 * The file-open event
	 */
	public static final String FILE_OPEN = "file-open";
	
	/**
	 * The new event
	 */
	public static final String NEW_FILE = "new-file";
	
	/**
	 * The file save event
	 */
	public static final String FILED_SAVED = "file-saved";
	
	/**
	 * The file saved as event
	 */
	public static final String FILED_SAVED_AS = "file-saved-as";
	
	/**
	 * The exiting event
	 */
	public static final String EXITING = "existing";
	
	
	

	
	/**
	 * The event type of the file adapter
	 */
	private String eventType_;
	
	/**
	 * Creates a new file adapter 
	 */
	public FileAdapter() {		
		init();

	}
	
	/**
	 * Initializes the adaptor
	 */
	private void init() {
		// The empty type matches none of the event constants until setEventType names one.
		eventType_ = "";
	}
	
	/**
	 * Sets the event type that fireEvent dispatches on
	 * 
	 * @param eventType one of the event constants of this class
	 */
	public void setEventType(String eventType) {
		eventType_ = eventType;
	}
	
	/**
	 * Fires the right file event
	 */
	public void fireEvent(EventObject event) {
		// Events that are not file events are ignored. The handlers below do nothing, so
		// subclasses override only the ones they need.
		if (!(event instanceof FileEvent)) {
			return;
		}
		
		FileEvent fileEvent = (FileEvent) event;
		
		// Dispatch compares eventType_ by value. A type matching none of the constants fires
		// nothing.
		if (FILE_OPEN.equals(eventType_)) {
			fileOpened(fileEvent);
		} else if (NEW_FILE.equals(eventType_)) {
			newFile(fileEvent);
		} else if (FILED_SAVED.equals(eventType_)) {
			fileSaved(fileEvent);
		} else if (FILED_SAVED_AS.equals(eventType_)) {
			fileSavedAs(fileEvent);
		} else if (EXITING.equals(eventType_)) {
			exiting(fileEvent);
		}
	}
	
	/**
	 * Does nothing
	 */
	public void newFile(FileEvent fileEvent) {
		
	}
	
	/**
	 * Does nothing
	 */
	public void fileOpened(FileEvent fileEvent) {
		
	}
	
	/**
	 * Does nothing
	 */
	public void fileSaved(FileEvent fileEvent) {
	
	}
	
	/**
	 * Does nothing 
	 */
	public void fileSavedAs(FileEvent fileEvent) {
	
	}
	/**
	 * Does nothing
	 */
	public void exiting(FileEvent fileEvent) {
		
	}
	
	
}
