package ca.braravex.util;

import java.util.Iterator;

/**
 * Keeps listeners under keys, so that one generator can serve several kinds
 * of events.
 */
public class EventGenerator {
	private Hashtable listeners_;

	public EventGenerator() { init(); }
	private void init() {
		listeners_ = new Hashtable();
	}
	/**
	 * Adds the listener under the key.
	 */
	public void addListener(Object key, GenericListener listener) {
		if (!listeners_.containsKey(key))
			listeners_.put(key, new Vector());
		((Vector)listeners_.get(key)).add(listener);
	}
	/**
	 * Removes the listener from the key.
	 */
	public void removeListener(Object key, GenericListener listener) {
		if (listeners_.containsKey(key))
			((Vector)listeners_.get(key)).remove(listener);
	}
	/**
	 * Returns the listeners of the key, in the order they were added; none for
	 * an unknown key.
	 */
	public Iterator getListenerIterator(Object key) {
		if (!listeners_.containsKey(key))
			return new Vector().iterator();
		return new Vector(((Vector)listeners_.get(key)).iterator()).iterator();
	}
}
