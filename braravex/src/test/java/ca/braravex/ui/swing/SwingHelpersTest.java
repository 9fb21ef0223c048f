/*
 * Checks the Swing helpers one at a time: window closing, popup triggers, a modal alert, the look
 * and feel and the parsing of a menu action string.
 */
package ca.braravex.ui.swing;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

import junit.framework.TestCase;

/**
 * The Swing helpers.
 */
public class SwingHelpersTest extends TestCase {

	public void test_windowClosing_runsExitAction() {
		final Vector actions = new Vector();
		UserInterface ui = new UserInterface("test") {
			public MenuItemHandle getFileMenuHandle() {
				return new MenuItemHandle() {
					public void doAction(String action) { actions.add(action); }
				};
			}
			public MenuItemHandle getHelpMenuHandle() { return null; }
		};
		// Closing the window is expected to send exit to the file menu handle's doAction.
		new DefaultWindowAdapter(ui).windowClosing(new WindowEvent(ui, WindowEvent.WINDOW_CLOSING));
		assertEquals("[exit]", actions.toString());
		ui.dispose();
	}

	public void test_popupAdapter_showsMenuOnTrigger() {
		JFrame frame = new JFrame();
		JLabel label = new JLabel("x");
		frame.getContentPane().add(label);
		frame.pack();
		// The frame is shown so that the label is on screen, where the popup is placed.
		frame.setVisible(true);
		JPopupMenu popup = new JPopupMenu();
		popup.add(new JMenu("item"));
		DefaultPopupAdapter adapter = new DefaultPopupAdapter(popup);
		// The last MouseEvent argument is the popup trigger flag: a release without it shows
		// nothing, while a trigger on release or on press shows the menu.
		adapter.mouseReleased(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertFalse(popup.isVisible());
		adapter.mouseReleased(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, true));
		assertTrue(popup.isVisible());
		popup.setVisible(false);
		adapter.mousePressed(new MouseEvent(label, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, true));
		assertTrue(popup.isVisible());
		frame.dispose();
	}

	public void test_informationDialog_showsMessageUntilClosed() throws Exception {
		final Vector shown = new Vector();
		Thread closer = new Thread() {
			public void run() {
				// Polls every 100 ms, at most 100 times, for a showing dialog, records its title
				// and disposes it, so the test does not wait for a user to close it.
				for (int i = 0; i < 100 && shown.isEmpty(); i++) {
					Window[] windows = Window.getWindows();
					for (int w = 0; w < windows.length; w++)
						if (windows[w] instanceof JDialog && windows[w].isShowing()) {
							shown.add(((JDialog) windows[w]).getTitle());
							windows[w].dispose();
						}
					try { Thread.sleep(100); } catch (InterruptedException e) { return; }
				}
			}
		};
		closer.start();
		InformationDialog.alert("saved");
		closer.join();
		assertEquals(1, shown.size());
	}

	public void test_motif_setsSystemLookAndFeel() {
		JFrame frame = new JFrame();
		Motif.getDefault().set(frame);
		assertEquals(UIManager.getSystemLookAndFeelClassName(), UIManager.getLookAndFeel().getClass().getName());
		frame.dispose();
	}

	public void test_menuHandleParser_splitsArguments() {
		// The first word is the action; getArgList keeps the rest as written, double space
		// included, while getArgs splits it into two words, and a trailing space alone gives no
		// arguments.
		MenuHandleParser parser = new MenuHandleParser("open a  b");
		assertTrue(parser.hasArgs());
		assertEquals("a  b", parser.getArgList());
		String[] args = parser.getArgs();
		assertEquals(2, args.length);
		assertEquals("b", args[1]);
		assertFalse(new MenuHandleParser("exit").hasArgs());
		assertFalse(new MenuHandleParser("exit ").hasArgs());
	}
}
