package ca.braravex.ui;

import ca.braravex.xml.XmlStream;

import java.io.File;

/**
 * Represents a file listener that reads and writes the managed object
 * through an xml stream
 * 
 */
public abstract class AbstractXMLFileListener extends FileAdapter {
	/**
	 * The manager_ that saves things to and from files
	 */
	private IManager manager_;
	
	
	
	/**
	 * The stream to be read to and from
	 */
	private XmlStream stream_;
	
	/**
	 * Creates a new manager for some file stuff
	 */
	public AbstractXMLFileListener(IManager manager) {
		init(manager);
	}
	
	/**
	 * Initializes the data fields
	 * 
	 * @param manager the manager_ to use to save things to and from files
	 */
	private void init(IManager manager) {
		// The stream stays null until a file is opened or saved as, so fileSaved does nothing
		// before then.
		manager_  = manager;
	}
	
	/**
	 * Builds the xml stream
	 * 
	 * @param file the file to open
	 * @return the stream that is built
	 */
	public abstract XmlStream buildStream(File file);
	
	/**
	 * Opens a file. The paramater is the new file to be opened
	 * 
	 * @see ca.braravex.ui.FileAdapter#fileOpened(ca.braravex.ui.FileEvent)
	 */
	public void fileOpened(FileEvent fileEvent) {
		File f = fileEvent.getFile();
		// The stream is kept so that later saves write back to the opened file.
		stream_ = buildStream(f);
		// The manager only receives the object when reading succeeded.
		if (stream_.read()) {
			manager_.open(stream_.getObject());
		}
		
	}
	
	/**
	 * Saves a file. The paramater is the file to be saved
	 * 
	 * @see ca.braravex.ui.FileAdapter#fileSaved(ca.braravex.ui.FileEvent)
	 */
	public void fileSaved(FileEvent fileEvent) {
		// Without an opened or saved-as file there is no target to write to.
		if (stream_ == null) {
			return;
		}
		
		Object obj = manager_.getObject();
		stream_.write(obj);
	}
	
	/**
	 * Saves a file-name of the parameter's type. The parameter is the file to be saved
	 * 
	 * @see ca.braravex.ui.FileAdapter#fileSavedAs(ca.braravex.ui.FileEvent)
	 */
	public void fileSavedAs(FileEvent fileEvent) {
		File f = fileEvent.getFile();
		// Rebinding the stream first makes this save, and every later one, write to the new file.
		stream_ = buildStream(f);
		fileSaved(fileEvent);
	}	

	/**
	 * Creates a new file of the parameter's type. THe parameter is the file to be saved
	 * 
	 * @see ca.braravex.ui.FileAdapter#newFile(ca.braravex.ui.FileEvent)
	 */
	public void newFile(FileEvent fileEvent) {
		// The manager is reset before saving, so the new file is written with the fresh object.
		manager_.anew();
		fileSavedAs(fileEvent);
	}
}
