package ca.braravex.ui;

/**
 * Represents an object that has a view controller
 * 
 */
public interface IViewer {
	/**
	 * Gets the controller of the view
	 * 
	 * @return the controller of the view
	 */
	IController getController();
}
