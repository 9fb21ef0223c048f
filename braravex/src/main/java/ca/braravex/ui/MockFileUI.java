package ca.braravex.ui;

import java.io.File;

/**
 * Represents a mock object for the file UI
 * 
 */
public class MockFileUI implements FileUI {
	/**
	 * what the open will return
	 */
	 File open_;
	
	/**
	 * What saveAs will return
	 */
	 File saveAs_;
	
	/**
	 * What the doSaveBeforeClosing will return
	 */
	boolean sbc_;
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI() {
		// With both files null, FileHandle sends no open or save-as notice, and closing never asks
		// to save.
		init(null, null, false);
	}
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI(boolean sbc) {
		init(null, null, sbc);
	}
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI(File f) {
		// The same file is returned by both open and saveAs.
		init(f, f, false);
	}
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI(File f, boolean sbc) {
		init(f, f, sbc);
	}
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI(File open, File saveAs) {
		init(open, saveAs, false);
	}
	
	/**
	 * Creates a new mock file UI to use with tests
	 */
	public MockFileUI(File open, File saveAs, boolean sbc) {
		init(open, saveAs, sbc);
	}
	
	/**
	 * Initializes the field
	 * 
	 * @param open what the open will return
	 * @param saveAs What saveAs will return
	 * @param sbc What the doSaveBeforeClosing will return
	 */
	private void init(File open, File saveAs, boolean sbc) {
		open_   = open;
		saveAs_  = saveAs;
		sbc_    = sbc;		
	}
	
	/**
	 * Gets the open file
	 * 
	 * @see ca.braravex.ui.FileUI#open()
	 */
	public File open() {
		// The configured file is returned every time. Tests in this package may reassign the
		// package-private fields after construction.
		return open_;
	}
	
	/**
	 * Gets the file to save as
	 * 
	 * @see ca.braravex.ui.FileUI#saveAs()
	 */
	public File saveAs() {
		return saveAs_;
	}
	
	/**
	 * Determines if we want to save before closing
	 */
	public boolean doSaveBeforeClosing() {
		return sbc_;
	}

}
