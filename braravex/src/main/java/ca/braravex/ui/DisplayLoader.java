package ca.braravex.ui;

import org.eclipse.swt.widgets.Display;

/**
 * A class that loads everything to be displayed
 */
public class DisplayLoader {
	//////////////////////////////////////////////////////////////////////
	// Fields

	/**
	 * A reference to this
	 */
	private static DisplayLoader this_;
	
	/**
	 * The display to be loaded
	 */
	private Display display_;
	
	//////////////////////////////////////////////////////////////////////
	// Constructors
	
	/**
	 * Private constructor so no instances of this can be created
	 */
	private DisplayLoader() {
		init();
	}
	
	/**
	 * Initialize fields
	 */
	private void init() {
		// SWT ties a Display to the thread that creates it, so the first getDefault call fixes the
		// UI thread.
		display_ = new Display();
	}
	
	//////////////////////////////////////////////////////////////////////
	// Oopertaions
	
	/**
	 * Gets an instance of the display loader
	 * @return the instance of the display loader
	 */
	public static synchronized DisplayLoader getDefault() {
		// The single instance is created lazily. The method is synchronized so that two threads
		// cannot create two displays.
		if (this_ == null) {
			this_ = new DisplayLoader();
		}
		
		return this_;
	}

	/**
	 * Gets the display 
	 * 
	 * @return the display
	 */
	public Display display() {
		return display_;
	}
}
