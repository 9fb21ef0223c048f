/*
 * Drives the file workflow through a shared FileHandle, a MenuActionDispatcher and the SWT
 * selection listeners, checking the notices observers get and the listener calls each step fires.
 * Every test writes or names the same file in the temporary directory, and the exit case runs this
 * class's main in its own java process.
 */
package ca.braravex.ui;

import ca.braravex.ui.swt.ExitSelectionListener;
import ca.braravex.ui.swt.NewSelectionFileListener;
import ca.braravex.ui.swt.OpenSelectionFileListener;
import ca.braravex.ui.swt.SaveAsSelectionFileListener;
import ca.braravex.util.Filter;
import ca.braravex.xml.FilterXmlConverter;
import ca.braravex.xml.XmlStream;

import java.io.File;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

import junit.framework.TestCase;

/**
 * The file workflow, as a window wires it.
 */
public class FileWorkflowTest extends TestCase {

	/**
	 * One path under java.io.tmpdir serves every test here, so a file written by one test may
	 * still be there for the next.
	 */
	private File file_ = new File(System.getProperty("java.io.tmpdir"), "braravex-filter.xml");

	public void test_fileHandle_newOpenSaveSaveAsClose() {
		final Vector notices = new Vector();
		FileHandle handle = FileHandle.getDefault();
		handle.setFileUI(new MockFileUI(file_, true));
		handle.addObserver(new Observer() {
			public void update(Observable o, Object arg) { notices.add(arg); }
		});
		// Each step adds its notice: anew gives new, open gives open, updateFile gives none, save
		// gives save, and close of the modified file gives save and then closed.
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

	public void test_exit_asksToSaveNewWork() throws Exception {
		// Runs main with this test's class path in a child java process, with stderr merged into
		// stdout, so whatever exit does happens outside this test's JVM.
		Process exiting = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", System.getProperty("java.class.path"), getClass().getName(), file_.getPath())
			.redirectErrorStream(true).start();
		// Reads the output to its end before waiting, so a full pipe cannot stall the child; the
		// modified new document is expected to be saved as, then closed.
		String notices = new String(exiting.getInputStream().readAllBytes());
		exiting.waitFor();
		assertEquals("saveAs\nclosed\n", notices);
	}

	/**
	 * Edits a new document, then exits; prints the handle's notices.
	 */
	public static void main(String[] args) {
		FileHandle handle = FileHandle.getDefault();
		handle.setFileUI(new MockFileUI(new File(args[0]), true));
		handle.addObserver(new Observer() {
			public void update(Observable o, Object arg) { System.out.println(arg); }
		});
		// Marks the document modified with no file open, so that exit has new work to save.
		handle.setModified();
		handle.exit();
	}

	public void test_xmlFileListener_writesNewFileAndOpensIt() {
		FilterManager manager = new FilterManager();
		AbstractXMLFileListener listener = new AbstractXMLFileListener(manager) {
			public XmlStream buildStream(File file) { return new XmlStream(new FilterXmlConverter(), file); }
		};
		MenuActionDispatcher dispatcher = new MenuActionDispatcher();
		dispatcher.addFileListener(listener);
		dispatcher.fireNewFileEvent(new FileEvent(this, file_));
		// Clearing the filter makes the check below depend on what open read back from the file
		// that the new-file event wrote.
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
		// The selection events are null and each fired event carries a null file; after the
		// listener is removed, the third selection adds nothing.
		new NewSelectionFileListener("New", null, dispatcher).widgetSelected(null);
		new ExitSelectionListener("Exit", null, dispatcher).widgetSelected(null);
		dispatcher.removeFileListener(listener);
		new NewSelectionFileListener("New", null, dispatcher).widgetSelected(null);
		assertEquals("[new:null, exit:null]", calls.toString());
	}

	public void test_fileAdapter_firesTheHandlerOfItsEventType() {
		final Vector calls = new Vector();
		FileAdapter adapter = new FileAdapter() {
			public void fileOpened(FileEvent e) { calls.add("open:" + e.getFile()); }
			public void fileSaved(FileEvent e) { calls.add("save:" + e.getFile()); }
		};
		// Before setEventType the adapter calls neither handler shown here; once the type is
		// FILE_OPEN it calls only fileOpened.
		adapter.fireEvent(new FileEvent(this, file_));
		adapter.setEventType(FileAdapter.FILE_OPEN);
		adapter.fireEvent(new FileEvent(this, file_));
		assertEquals("[open:" + file_ + "]", calls.toString());
	}

	public void test_cancelledOpenAndSaveAsDialogs_fireNothing() {
		final Display display = DisplayLoader.getDefault().display();
		Shell shell = new Shell(display);
		final Vector calls = new Vector();
		MenuActionDispatcher dispatcher = new MenuActionDispatcher();
		dispatcher.addFileListener(new FileAdapter() {
			public void fileOpened(FileEvent e) { calls.add("open:" + e.getFile()); }
			public void fileSavedAs(FileEvent e) { calls.add("saveAs:" + e.getFile()); }
		});
		// presses Escape in the dialog that is open by then
		Runnable cancel = new Runnable() {
			public void run() {
				Event key = new Event();
				key.type = SWT.KeyDown;
				key.keyCode = SWT.ESC;
				display.post(key);
				key.type = SWT.KeyUp;
				display.post(key);
			}
		};
		// Each timer arms one Escape for the dialog opened next; widgetSelected waits while its
		// dialog is open and the timer runs during that wait, so both dialogs are cancelled and no
		// event is fired.
		display.timerExec(1000, cancel);
		new OpenSelectionFileListener("Open", shell, dispatcher).widgetSelected(null);
		display.timerExec(1000, cancel);
		new SaveAsSelectionFileListener("Save As", shell, dispatcher).widgetSelected(null);
		shell.dispose();
		assertEquals("[]", calls.toString());
	}

	/**
	 * Manages one filter; a new one includes the text files.
	 */
	static class FilterManager implements IManager {
		/**
		 * Package-visible so the test can read and clear the filter directly.
		 */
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
