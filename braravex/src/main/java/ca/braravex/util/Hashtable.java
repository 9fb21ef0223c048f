package ca.braravex.util;

import java.util.Iterator;

/**
 * A table of keys and values that keeps its keys in the order they were put.
 * A key is found the way <code>Vector</code> finds an element: the stored
 * key's equals decides, so a key object that a stored key accepts as equal
 * finds it.
 */
public class Hashtable implements Cloneable {
	private java.util.Vector keys_;
	private java.util.Vector values_;

	public Hashtable() { init(); }
	private void init() {
		keys_ = new java.util.Vector();
		values_ = new java.util.Vector();
	}
	/**
	 * Puts the value under the key. A key that is already stored keeps its
	 * place and gets the new value.
	 */
	public void put(Object key, Object value) {
		int index = indexOf(key);
		if (index < 0) {
			keys_.addElement(key);
			values_.addElement(value);
		} else
			values_.setElementAt(value, index);
	}
	/**
	 * Returns the value of the key, or null if the key is not stored.
	 */
	public Object get(Object key) {
		int index = indexOf(key);
		return (index < 0) ? null : values_.elementAt(index);
	}
	public boolean containsKey(Object key) { return indexOf(key) >= 0; }
	/**
	 * Removes the key and its value.
	 */
	public boolean removeKey(Object key) {
		int index = indexOf(key);
		if (index < 0) return false;
		keys_.removeElementAt(index);
		values_.removeElementAt(index);
		return true;
	}
	/**
	 * Returns the keys in the order they were put. The iterator walks a copy,
	 * so the table may be changed while it is walked.
	 */
	public Iterator getKeys() { return new java.util.Vector(keys_).iterator(); }
	/**
	 * Returns the values in the order of their keys.
	 */
	public Iterator getValues() { return new java.util.Vector(values_).iterator(); }
	public int numberOfKeys() { return keys_.size(); }
	/**
	 * Returns a new table with the same keys and values.
	 */
	public Object clone() {
		Hashtable copy = new Hashtable();
		copy.keys_.addAll(keys_);
		copy.values_.addAll(values_);
		return copy;
	}
	/**
	 * Two tables are equal when they hold the same keys with equal values,
	 * whatever the order.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Hashtable)) return false;
		Hashtable table = (Hashtable)obj;
		if (numberOfKeys() != table.numberOfKeys()) return false;
		for (int i = 0; i < keys_.size(); i++) {
			Object key = keys_.elementAt(i);
			if (!table.containsKey(key)) return false;
			Object value = values_.elementAt(i);
			Object other = table.get(key);
			if (value == null ? other != null : !value.equals(other)) return false;
		}
		return true;
	}
	public int hashCode() { return numberOfKeys(); }
	public String toString() {
		StringBuffer sb = new StringBuffer("{");
		for (int i = 0; i < keys_.size(); i++) {
			if (i > 0) sb.append(", ");
			sb.append(keys_.elementAt(i) + "=" + values_.elementAt(i));
		}
		return sb.append("}").toString();
	}
	protected int indexOf(Object key) {
		for (int i = 0; i < keys_.size(); i++)
			if (keys_.elementAt(i).equals(key)) return i;
		return -1;
	}
}
