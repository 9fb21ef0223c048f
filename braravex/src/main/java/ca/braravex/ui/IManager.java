package ca.braravex.ui;

/**
 * Represents an object that manages views. Views may open, save-as,
 * and close a file.
 * 
 */
public interface IManager {
	/**
	 * Creates a new view
	 */
	void anew();

	/**
	 * Opens an object
	 * 
	 * @param obj the object to open
	 * @return if the object that was passed in was valid
	 *
	 */
	boolean open(Object obj);
	
	
	/**
	 * Closes an object
	 */
	void close();

	

	/**
	 * Gets the object that is currently being viewed
	 * 
	 * @return the object that is currently being viewed
	 */
	Object getObject();
}
