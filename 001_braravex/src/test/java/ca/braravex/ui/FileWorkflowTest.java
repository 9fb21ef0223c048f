package ca.braravex.ui;

import ca.braravex.ui.swt.ExitSelectionListener;
import ca.braravex.ui.swt.NewSelectionFileListener;
import ca.braravex.util.Filter;
import ca.braravex.xml.FilterXmlConverter;
import ca.braravex.xml.XmlStream;

import java.io.File;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * J21: the file workflow, as a window wires it.
 */
public class FileWorkflowTest extends TestCase {

	private File file_ = new File(System.getProperty("java.io.tmpdir"), "braravex-filter.xml");

	public void test_fileHandle_newOpenSaveSaveAsClose() {
		final Vector notices = new Vector();
		FileHandle handle = FileHandle.getDefault();
		handle.setFileUI(new MockFileUI(file_, true));
		handle.addObserver(new Observer() {
			public void update(Observable o, Object arg) { notices.add(arg); }
		});
		handle.anew();
		handle.open();
		handle.updateFile();
		assertEquals(file_, handle.getOpenFile());
		handle.save();
		handle.setModified();
		handle.close();
		assertNull(handle.getOpenFile());
		handle.saveAs();
		// closing a modified file saves it first, as the file UI answers
		assertEquals("[new, open, save, save, closed, saveAs]", notices.toString());
	}

	public void test_xmlFileListener_writesNewFileAndOpensIt() {
		FilterManager manager = new FilterManager();
		AbstractXMLFileListener listener = new AbstractXMLFileListener(manager) {
			public XmlStream buildStream(File file) { return new XmlStream(new FilterXmlConverter(), file); }
		};
		MenuActionDispatcher dispatcher = new MenuActionDispatcher();
		dispatcher.addFileListener(listener);
		dispatcher.fireNewFileEvent(new FileEvent(this, file_));
		manager.filter_ = null;
		dispatcher.fireOpenFileEvent(new FileEvent(this, file_));
		Iterator includes = manager.filter_.getIncludes();
		assertEquals(".*\\.txt", includes.next());
		assertFalse(includes.hasNext());
	}

	public void test_swtSelectionListeners_fireThroughDispatcher() {
		final Vector calls = new Vector();
		FileAdapter listener = new FileAdapter() {
			public void newFile(FileEvent e) { calls.add("new:" + e.getFile()); }
			public void exiting(FileEvent e) { calls.add("exit:" + e.getFile()); }
		};
		MenuActionDispatcher dispatcher = new MenuActionDispatcher();
		dispatcher.addFileListener(listener);
		new NewSelectionFileListener("New", null, dispatcher).widgetSelected(null);
		new ExitSelectionListener("Exit", null, dispatcher).widgetSelected(null);
		dispatcher.removeFileListener(listener);
		new NewSelectionFileListener("New", null, dispatcher).widgetSelected(null);
		assertEquals("[new:null, exit:null]", calls.toString());
	}

	/**
	 * Manages one filter; a new one includes the text files.
	 */
	static class FilterManager implements IManager {
		Filter filter_;
		public void anew() {
			filter_ = new Filter();
			filter_.include(".*\\.txt");
		}
		public boolean open(Object obj) {
			filter_ = (Filter) obj;
			return true;
		}
		public void close() { filter_ = null; }
		public Object getObject() { return filter_; }
	}
}
