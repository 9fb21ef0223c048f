package ca.privelor.ui.swt;

import java.lang.reflect.Constructor;
import java.util.Vector;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * Finds the widgets of a window and makes the events a test sends them.
 */
public class Widgets {

  /**
   * Returns the controls of the given type under the root, depth first.
   */
  public static Vector find(Control root, Class type) {
    Vector found = new Vector();
    if (type.isInstance(root)) found.add(root);
    if (root instanceof Composite) {
      Control[] children = ((Composite) root).getChildren();
      for (int i = 0; i < children.length; i++)
        found.addAll(find(children[i], type));
    }
    return found;
  }

  /**
   * Returns the first control of the given type under the root.
   */
  public static Control first(Control root, Class type) {
    return (Control) find(root, type).firstElement();
  }

  /**
   * Returns a drag-and-drop event carrying the data, of the kind SWT hands
   * to drag sources and drop targets.
   */
  public static Event dndEvent(Object data) throws Exception {
    Constructor constructor = Class.forName("org.eclipse.swt.dnd.DNDEvent").getDeclaredConstructor();
    constructor.setAccessible(true);
    Event event = (Event) constructor.newInstance();
    event.data = data;
    event.doit = true;
    return event;
  }

  /**
   * Returns a mouse event of the first button at the point.
   */
  public static Event mouse(int x, int y) {
    Event event = new Event();
    event.button = 1;
    event.x = x;
    event.y = y;
    return event;
  }
}
