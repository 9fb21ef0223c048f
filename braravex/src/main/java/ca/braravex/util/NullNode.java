package ca.braravex.util;

import java.util.Iterator;

/**
 * The node that stands for no node: the parent of a node that has none. It
 * has no name, no children and no parent, and accepts nothing.
 */
public class NullNode implements Node {
	private static NullNode this_;

	private NullNode() {
	}

	/**
	 * Returns the one null node.
	 */
	public static synchronized NullNode getDefault() {
		if (this_ == null)
			this_ = new NullNode();
		return this_;
	}

	public boolean addChildType(Class type) { return false; }
	public boolean addParentType(Class type) { return false; }
	public int numChildren() { return 0; }
	public boolean isLeaf() { return true; }
	public boolean add(Node node) { return false; }
	public boolean addToParent(Node parent) { return false; }
	public Node getParent() { return this; }
	public boolean setParent(Node node) { return false; }
	public boolean isChildOkay(Node n) { return false; }
	public boolean isParentOkay(Node n) { return false; }
	public boolean remove(Node child) { return false; }
	public Iterator getChildrenIterator() { return getAllChildren().iterator(); }
	public String getName() { return ""; }
	public boolean setName(String name) { return false; }
	public Vector getAllChildren() { return new Vector(); }
	public String toString() { return getName(); }
}
