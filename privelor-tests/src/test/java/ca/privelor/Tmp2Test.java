/*
 * Starts Tmp2's main on its own thread and waits for that thread's display and the label to
 * appear. It then drives drag and drop by firing DND events straight at the label's DropTarget and
 * DragSource inside syncExec. Results go into the seen array and any throwable into failure,
 * because an assertion thrown on the UI thread would not reach JUnit. The runnable closes the
 * shell in every case, which should let main return so that join can finish.
 */
package ca.privelor;

import ca.privelor.ui.swt.Widgets;

import java.lang.reflect.Field;

import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;

import junit.framework.TestCase;

/**
 * The green label's start, and text dragged out of it and dropped on it.
 */
public class Tmp2Test extends TestCase {

  public void test_main_dragAndDropText() throws Exception {
    final Throwable[] failure = new Throwable[1];
    Thread ui = new Thread() {
      public void run() {
        Tmp2.main(new String[0]);
      }
    };
    ui.start();
    Display display = null;
    // Polls up to 200 times at 50 ms, about ten seconds, until both the display bound to the UI
    // thread and the label exist.
    for (int i = 0; i < 200 && (display == null || Tmp2.label == null); i++) {
      Thread.sleep(50);
      display = Display.findDisplay(ui);
    }
    assertNotNull("the label window should open", Tmp2.label);
    final String[] seen = new String[5];
    // syncExec runs the block on the UI thread, where SWT allows widget access, and waits for it
    // to finish.
    display.syncExec(new Runnable() {
      public void run() {
        try {
          DropTarget target = (DropTarget) Tmp2.label.getData(DND.DROP_TARGET_KEY);
          DragSource source = (DragSource) Tmp2.label.getData(DND.DRAG_SOURCE_KEY);
          // A dropped file list is expected to put the file's path on the label.
          target.notifyListeners(DND.Drop, Widgets.dndEvent(new String[] { "/tmp/a.txt" }));
          seen[3] = Tmp2.label.getText();
          target.notifyListeners(DND.Drop, Widgets.dndEvent("dropped text"));
          seen[0] = Tmp2.label.getText();

          // moved back onto the label itself
          source.notifyListeners(DND.DragStart, Widgets.dndEvent(null));
          target.notifyListeners(DND.Drop, Widgets.dndEvent("dropped text"));
          Event back = Widgets.dndEvent(null);
          back.detail = DND.DROP_MOVE;
          source.notifyListeners(DND.DragEnd, back);
          seen[4] = Tmp2.label.getText();

          source.notifyListeners(DND.DragStart, Widgets.dndEvent(null));
          Event setData = Widgets.dndEvent(null);
          // dataType is set through reflection to the text transfer's first type, so the
          // DragSetData listener answers with text.
          Field dataType = setData.getClass().getField("dataType");
          dataType.setAccessible(true);
          dataType.set(setData, TextTransfer.getInstance().getSupportedTypes()[0]);
          source.notifyListeners(DND.DragSetData, setData);
          // The drag source hands out the label's current text.
          seen[1] = (String) setData.data;

          Event end = Widgets.dndEvent(null);
          end.detail = DND.DROP_MOVE;
          // A move that ends away from the label is expected to empty it.
          source.notifyListeners(DND.DragEnd, end);
          seen[2] = Tmp2.label.getText();
        } catch (Throwable t) {
          failure[0] = t;
        }
        // The shell is closed outside the try, so the UI thread ends even when a step failed.
        Tmp2.label.getShell().close();
      }
    });
    ui.join(10000);
    // A failure on the UI thread is rethrown before the assertions, which would otherwise fail on
    // a null with no cause.
    if (failure[0] != null) throw new Exception(failure[0]);
    assertEquals("dropped text", seen[0]);
    assertEquals("dropped text", seen[1]);
    assertEquals("", seen[2]);
    assertEquals("/tmp/a.txt", seen[3]);
    assertEquals("dropped text", seen[4]);
    assertFalse("the start should end when its window closes", ui.isAlive());
  }
}
