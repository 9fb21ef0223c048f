package ca.braravex.util;

import java.util.Iterator;

/**
 * A node of a tree. A node knows its parent and its children, and decides
 * which types of parents and children it accepts.
 *
 * @see StructuredNode
 * @see NullNode
 */
public interface Node {
	/**
	 * Allows children of the given type.
	 */
	public boolean addChildType(Class type);
	/**
	 * Allows parents of the given type.
	 */
	public boolean addParentType(Class type);
	/**
	 * Returns the number of children of this node.
	 */
	public int numChildren();
	/**
	 * Returns true if this node can have no children.
	 */
	public boolean isLeaf();
	/**
	 * Adds the child to this node, if both accept each other.
	 */
	public boolean add(Node node);
	/**
	 * Adds this node to the given parent.
	 */
	public boolean addToParent(Node parent);
	/**
	 * Returns the parent of this node.
	 */
	public Node getParent();
	/**
	 * Sets the parent of this node, if both accept each other.
	 */
	public boolean setParent(Node node);
	/**
	 * Returns true if this node accepts the given node as a child.
	 */
	public boolean isChildOkay(Node n);
	/**
	 * Returns true if this node accepts the given node as its parent.
	 */
	public boolean isParentOkay(Node n);
	/**
	 * Removes the given child.
	 */
	public boolean remove(Node child);
	/**
	 * Returns an iterator over the children of this node.
	 */
	public Iterator getChildrenIterator();
	/**
	 * Returns the name of this node.
	 */
	public String getName();
	/**
	 * Sets the name of this node.
	 */
	public boolean setName(String name);
	/**
	 * Returns all the children of this node.
	 */
	public Vector getAllChildren();
}
