package ca.braravex.util;

import java.util.Iterator;

/**
 * A <code>StructuredNode</code> instance can use <code>Group</code> instances
 * to dictate exactly which types of parents and children it can have. Defaults
 * to no children and to any parent.
 * Note: in this class, the parent does not necessarily have to be of the same
 * type as the current node or have any other parents. Basically, all structured
 * nodes are orphans by default!
 *
 * Basically, most children set their parents from within the add()
 * method so that they pass a copy of their own pointer to the chidlren in their
 * data structure as their parent.
 */
public class StructuredNode implements Node {
	// Attributes
	protected Group parentTypes_;
	protected Group childTypes_;
	protected Vector childrenInSections_;

	private Node parent_;

	private String name_;
	private int childIndex_;
	private int sectionIndex_;
	private boolean isDefaultChildren_;
	private boolean isDefaultParents_;	// true (any parent allowed) until a parent type is added.
	/**
	 * Default Constructor: Node has no chilren, accepts any parent and is not part of a chain!
	 */
	public StructuredNode() { init("", false, true); }
	/**
	 * Constructor which determines if the node can have children of any type
	 * or not!
	 */
	public StructuredNode(boolean isDefaultChildren) { init("", isDefaultChildren, true); }
	/**
	 * Constructor: sets the name of this Node Object.
	 */
	public StructuredNode(String name) { init(name, false, true); }
	/**
	 * Constructor: sets the name of this Node Object and allows the optional
	 * declaration of whether this node accepts children of any type.
	 */
	public StructuredNode(String name, boolean isDefaultChildren) { init(name, isDefaultChildren, true); }
	private void init(String name, boolean isDefaultChildren, boolean isDefaultParents) {
		name_ = name;
		isDefaultParents_ = isDefaultParents;
		isDefaultChildren_ = isDefaultChildren;
		parentTypes_ = new Group(Class.class);
		childTypes_ = new Group(Class.class);
		childrenInSections_ = new Vector();
		// The parent starts as NullNode.getDefault() rather than null.
		parent_ = NullNode.getDefault();
		// When any child type is allowed, a single section 0 holds every child. Otherwise one
		// section is added per child type.
		if (isDefaultChildren_) childrenInSections_.addElement(new Vector());
		reset();
	}
	/**
	 * @see <code>Node</code>
	 * @see <code>Group</code>
	 */
	public boolean addChildType(Class type) {
		if (!isDefaultChildren_) {
			childTypes_.add(type);
			// Keeps childrenInSections_ parallel to childTypes_, so the section at index i holds
			// children of the i-th type. This is refused when any type is already allowed, since
			// there is only one section then.
			childrenInSections_.addElement(new Vector());
			return true;
		}
		return false;
	}
	/**
	 * @see <code>Node</code>
	 * @see <code>Group</code>
	 */
	public boolean addParentType(Class type) {
		parentTypes_.add(type);
		// The first parent type switches the node from accepting any parent to accepting only the
		// listed types.
		isDefaultParents_ = false;
		return true;
	}
	/**
	 * @see <code>Node</code>
	 */
	public int numChildren() {
		Iterator iter = childrenInSections_.iterator();
		int num=0;
		while (iter.hasNext()) {
			Vector section = (Vector)iter.next();
			num += section.size();
		}
		return num;
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean isLeaf() { return !isDefaultChildren_ && childTypes_.size()==0; }
	/**
	 * This is really the only way I can see to
	 * add nodes from the derived classes.
	 */
	public boolean add(Node node) {
		// Both sides must agree: this node accepts the child's type, and the child accepts this
		// node as its parent.
		if ((!isChildOkay(node)) || (!node.isParentOkay(this))) return false;
		int index = getSectionIndex(node);
		Vector section = (Vector)childrenInSections_.elementAt(index);
		section.addElement(node);
		// setParent repeats both checks from the child's side before storing the parent.
		node.setParent(this);
		return true;
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean addToParent(Node parent) {
		return parent.add(this);
	}
	/**
	 * @see <code>Node</code>
	 */
	public Node getParent() { return parent_; }
	/**
	 * @see <code>Node</code>
	 */
	public boolean setParent(Node node) {
		if (isParentOkay(node)) {
			if (node.isChildOkay(this)) {
				this.parent_ = node;
				return true;
			}
		}
		return false;
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean isChildOkay(Node n) {
		if (n==null) return false;
		if (isDefaultChildren_) return true;
		return (getSectionIndex(n) >= 0);
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean isParentOkay(Node n) {
		if (n==null) return false;
		if (isDefaultParents_) return true;
		return parentTypes_.contains(n.getClass());
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean remove(Node child) {
		Iterator groups = childrenInSections_.iterator();
		while (groups.hasNext()) {
			Vector children = (Vector)groups.next();
			for (int i=0; i<children.size(); i++) {
				// child.equals decides the match. For StructuredNode that means same class and
				// same name, so any such node is removed, first match only.
				if (child.equals(children.elementAt(i))) {
					Debug.defaultPrintln(this, "was removed");
					children.remove(i);
					return true;
				}
			}
		}
		return false;
	}
	public void removeAll() {
		Iterator iter = childrenInSections_.iterator();
		while (iter.hasNext()) {
			Vector children = (Vector)iter.next();
			children.removeAllElements();
		}
	}
	/**
	 * @see <code>Node</code>
	 */
	public Iterator getChildrenIterator() { return getAllChildren().iterator(); }
	/**
	 * @see <code>Node</code>
	 */
	public String getName() { return name_; }
	/**
	 * @see <code>Node</code>
	 */
	public boolean setName(String name) {
		boolean willSetName = (name!=null);
		// A null name leaves the current name unchanged and returns false.
		name_ = (willSetName) ? name : name_;
		return willSetName;
	}
	/**
	 * @see <code>Node</code>
	 */
	public Vector getAllChildren() {
		Vector allChildren = new Vector();
		// This also rewinds the next/hasMore cursor. The returned vector is new, so changing it
		// leaves the sections as they are.
		reset();
		Iterator iter = childrenInSections_.iterator();
		while (iter.hasNext()) {
			Vector children = (Vector)iter.next();
			allChildren.addAll(children);
		}
		return allChildren;
	}
	/**
	 * @see <code>Node</code>
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Node)) return false;
		if (!(getClass().equals(o.getClass()))) return false;
		Node node = (Node)o;
		// Only class and name are compared; children and parent are not.
		return getName().equals(node.getName());
	}
	public String toString() { return getName(); }
/* Iterator Support Methods */
	protected Node next() {
		assert (hasMore());
		Vector section = (Vector)childrenInSections_.elementAt(sectionIndex_);
		// hasMore() must have positioned the cursor first, because hasMore skips empty and
		// exhausted sections.
		Node next = (Node)section.elementAt(childIndex_);
		childIndex_++;
		return next;
	}
	protected void reset() {
		sectionIndex_ = 0;
		childIndex_ = 0;
	}
	protected boolean hasMore() {
		boolean isValidSection = (sectionIndex_ < childrenInSections_.size());
		if (!isValidSection) return false;
		Vector section = (Vector)childrenInSections_.elementAt(sectionIndex_);
		boolean isValidChild = (childIndex_ < section.size());
		if (isValidChild)
			return true;
		// This moves the cursor: an exhausted section sends it to the start of the next one.
		// Sections of sizes 0 and 2 leave it at section 1, child 0.
		sectionIndex_++;
		childIndex_ = 0;
		return hasMore();
	}
	protected int getSectionIndex(Node n) {
		// Returns -1 for a class that is not listed, which isChildOkay treats as refusal. Always
		// returns 0 when any child type is allowed.
		int index = childTypes_.indexOf(n.getClass());
		return (isDefaultChildren_) ? 0 : index;
	}
}
