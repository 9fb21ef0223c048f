package ca.braravex.ui;

import ca.braravex.util.Resource;

/**
 * An object that builds menu items
 * 
 */
public class FileItemBuilder {
	//////////////////////////////////////////////////////////////////////
	// Constants
	
	
	protected static final String FILE_RESOURCE = "menu.file";
	/**
	 * These are the resource keys for each menu item. The matching description key adds
	 * DESCRIPTION_RESOURCE to them.
	 */
	protected static final String NEW_RESOURCE  = "menu.file.new";
	protected static final String OPEN_RESOURCE = "menu.file.open";
	protected static final String EXIT_RESOURCE     = "menu.file.exit";
	protected static final String SAVE_RESOURCE    = "menu.file.save";
	protected static final String SAVEAS_RESOURCE    = "menu.file.saveAs";
	protected static final String CLOSE_RESOURCE    = "menu.file.close";
	
	
	/**
	 * This is the suffix for description keys; for example, "menu.file.open" becomes
	 * "menu.file.open.descr".
	 */
	protected static final String DESCRIPTION_RESOURCE = ".descr";
	
	/**
	 * Descriptions fall back to an empty string when their key is absent.
	 */
	protected static final String DESCRIPTION_DEFAULT = "";
	
	/**
	 * This label is used when the resource has no FILE_RESOURCE key.
	 */
	protected static final String FILE_DEFAULT = "File";
	
	
	/**
	 * These fallback labels are used when the resource lacks the matching item key.
	 */
	protected static final String NEW_DEFAULT = "New";
	protected static final String OPEN_DEFAULT = "Open";
	protected static final String EXIT_DEFAULT    = "Exit";
	protected static final String SAVE_DEFAULT    = "Save";
	protected static final String SAVEAS_DEFAULT    = "Save As";
	protected static final String CLOSE_DEFAULT    = "Close";
	
	
	//////////////////////////////////////////////////////////////////////
	// Fields
	
	/**
	 * The resource bundle this builder uses
	 */
	private Resource resource_;

	//////////////////////////////////////////////////////////////////////
	// Constructor
	
	/**
	 * Creates a new item builder with the resource bundle
	 * 
	 * @param resource the resource bundle to construct items with
	 */
	public FileItemBuilder(Resource resource) {
		// Every getter reads from this resource, so it must be non-null.
		init(resource);
	}
	
	/**
	 * Initializes the builder
	 * 
	 * @param resource the resource bundle to construct items with
	 */
	private void init(Resource resource) {
		resource_ = resource;
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations
		
	/**
	 * Gets the text that represents the File item
	 * 
	 * @return the text that represents the File item
	 */
	public String getFileText() {
		// This is the text of the File menu itself, not of an item in it.
		return getText(FILE_RESOURCE, FILE_DEFAULT);		
	}
	
	
	/**
	 * Gets the text that represents the new item
	 * 
	 * @return the text that represents the new item
	 */
	public String getNewText() {
		return getText(NEW_RESOURCE, NEW_DEFAULT);		
	}

	/**
	 * Gets the text that represents the open item
	 * 
	 * @return the text that represents the open item
	 */
	public String getOpenText() {
		return getText(OPEN_RESOURCE, OPEN_DEFAULT);		
	}
	
	/**
	 * Gets the text that represents the exit item
	 * 
	 * @return the text that represents the exit item
	 */
	public String getExitText() {
		return getText(EXIT_RESOURCE, EXIT_DEFAULT);		
	}
	
	
	/**
	 * Gets the text that represents the save item
	 * 
	 * @return the text that represents the save item
	 */
	public String getSaveText() {
		return getText(SAVE_RESOURCE, SAVE_DEFAULT);		
	}
	
	/**
	 * Gets the text that represents the saveAs item
	 * 
	 * @return the text that represents the saveAs item
	 */
	public String getSaveAsText() {
		return getText(SAVEAS_RESOURCE, SAVEAS_DEFAULT);		
	}
	/**
	 * Gets the text that represents the close item
	 * 
	 * @return the text that represents the close item
	 */
	public String getCloseText() {
		return getText(CLOSE_RESOURCE  , CLOSE_DEFAULT);		
	}
	
	
	//////////////////////////////////////////////////////////////////////
	// Operations - Descriptions

	/**
	 * Gets the description of the File item
	 * 
	 * @return the description of the File item
	 */
	public String getFileTextDescription() {
		// This looks up "menu.file.descr" and passes an empty string as the default.
		return getTextDescription(FILE_RESOURCE, DESCRIPTION_DEFAULT);		
	}
	
	
	/**
	 * Gets the description of the new item
	 * 
	 * @return the description of the new item
	 */
	public String getNewTextDescription() {
		return getTextDescription(NEW_RESOURCE, DESCRIPTION_DEFAULT);		
	}

	/**
	 * Gets the description of the open item
	 * 
	 * @return the description of the open item
	 */
	public String getOpenTextDescription() {
		return getTextDescription(OPEN_RESOURCE, DESCRIPTION_DEFAULT);		
	}
	
	/**
	 * Gets the text that represents a exit item
	 * 
	 * @return the text that represents an exit item
	 */
	public String getExitTextDescription() {
		return getTextDescription(EXIT_RESOURCE, DESCRIPTION_DEFAULT);		
	}
	
	
	/**
	 * Gets the text that represents a save item
	 * 
	 * @return the text that represents a save item
	 */
	public String getSaveTextDescription() {
		return getTextDescription(SAVE_RESOURCE, DESCRIPTION_DEFAULT);		
	}
	
	/**
	 * Gets the text that represents a saveAs item
	 * 
	 * @return the text that represents a saveAs item
	 */
	public String getSaveAsTextDescription() {
		return getTextDescription(SAVEAS_RESOURCE, DESCRIPTION_DEFAULT);		
	}
	
	/**
	 * Gets the text that represents a close item
	 * 
	 * @return the text that represents a close item
	 */
	public String getCloseTextDescription() {
		return getTextDescription(CLOSE_RESOURCE, DESCRIPTION_DEFAULT);		
	}

	
	
	
	//////////////////////////////////////////////////////////////////////
	// Utilities
	
	/**
	 * Gets the text with the given key and a default value
	 * 
	 * @param resource the key identifying the IItem to find in the resource bundle
	 * @param defaultt the default value of the key
	 * @return the text with the given key
	 */
	protected String getText(String resource, String defaultt) {
		// The default is passed to Resource together with the key, and Resource decides when to
		// use it.
		return resource_.getString(resource, defaultt);
	}
	
	/**
	 * Gets the items description with the given key and a default value
	 * 
	 * @param resource the key identifying the IItem whose description to find in the resource bundle
	 * @param defaultt the default value of the key
	 * @return the text with the given key
	 */
	protected String getTextDescription(String resource, String defaultt) {
		// The suffix is appended to the item key, so each description key sits beside its label
		// key.
		return getText(resource + DESCRIPTION_RESOURCE, defaultt);
	}
	
	
	/**
	 * Gets the text with the given key and a series of array elements to be substituted in
	 * 
	 * @param resource the key that identifies the IItem
	 * @param stuff the elements to be substituted in
	 * @return the text with the given key
	 */
	protected String getText(String resource, Object[] stuff) {
		// This overload is chosen only when the second argument is an Object array; a String
		// default selects the other one. Substitution is left to Resource.
		return resource_.getString(resource, stuff);
	}
	
}
