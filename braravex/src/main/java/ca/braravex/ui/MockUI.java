package ca.braravex.ui;

/**
 * Represents a mock user interface
 * 
 */
public class MockUI implements UI {
	/**
	 * The file handler_ used by the UI
	 */
	FileUI fui_;

	
	/**
	 * Creates a new mock UI tool to use when testing
	 * 
	 * @param fui the file handler_ to use
	 */
	public MockUI (FileUI fui) {
		init(fui);
	}
	
	/**
	 *  Initializes the fields
	 */
	private void init(FileUI fui) {
		// The file UI is stored as given and may be null.
		fui_ = fui;
	}	

	/**
	 * Launches the UI; does nothing
	 * 
	 * @see ca.braravex.ui.UI#launch()
	 */
	public void launch() {
		// do nothing
	}
	
	/**
	 * Gets the file handler to use
	 * 
	 * @see ca.braravex.ui.UI#fileUI()
	 */
	public FileUI fileUI() {
		return fui_;
	}
	
	/**
	 * Gets the name of this mock UI
	 * @return the name of this mock UI
	 */
	public String toString() {
		// The name is fixed and does not depend on the file UI.
		return "MockUI";
	}
}
