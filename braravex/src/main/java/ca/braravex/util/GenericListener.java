package ca.braravex.util;

import java.util.EventListener;

/**
 * The base of the listeners that an <code>EventGenerator</code> keeps.
 */
public interface GenericListener extends EventListener {
}
