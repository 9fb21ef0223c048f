package ca.braravex.util;

/**
 * A <code>Group</code> is a vector that holds only instances of one type,
 * such as the lists of parent and child types of a <code>StructuredNode</code>.
 */
public class Group extends Vector {
	private Class type_;
	/**
	 * Creates an empty group for instances of the given type.
	 */
	public Group(Class type) { init(type); }
	private void init(Class type) {
		type_ = type;
	}
	/**
	 * Adds the object if it is an instance of this group's type.
	 */
	public boolean add(Object obj) {
		if (!type_.isInstance(obj)) return false;
		return super.add(obj);
	}
}
