package ca.braravex.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * The <code>Vector</code> in this package provides a rapid and simple
 * mechanism to remove duplicates. The default is to allow duplicates by
 * Vector instances. If one does not want duplicates to be stored in a
 * vector instance, it is best to declare the vector <i>without</i> duplicates
 * and then the structure will not have to be searched for later!
 */
public class Vector extends java.util.Vector {
	private boolean allowDuplicates_;
	/**
	 * Creates a vector object that begins with no elements and is resized to be the
	 * exact length as the number of elements including all ellements added/removed.
	 */
	public Vector() { init(true); }
	/**
	 * Creates a vector object where all the elements of iter are initially added to
	 * this structure, the vector begins with no elements and is resized to be the
	 * exact length as the number of elements including all ellements added/removed.
	 *
	 * Abstract Invariant: ((size()==iter.size()) && (contains(iter.next())) ==>
	 * vector.elementAt(i).equals(arr[i])}
	 *
	 * @param arr is an iterator of objects to be added. The invariants allows for
	 * a readable wrapper of getting the number of nodes in the root
	 */
	public Vector(Iterator arr) {
		// init must run before addAll, because add checks allowDuplicates_ and a field left false
		// would drop repeated elements.
		init(true);
		addAll(arr);
	}
	/**
	 * Creates a vector object that begins with no elements and is resized to be the
	 * exact length as the number of elements including all ellements added/removed.
	 */
	public Vector(boolean allowDuplicates) { init(allowDuplicates); }
	private void init(boolean allowDuplicates) {
		allowDuplicates_ = allowDuplicates;
	}
	/*
	 * All the auxilary methods
	 */
	public boolean isIndex(int i) { return (i>=0 && i<size()); }
    /**
     * A wrapper for docual purposes: returns the number of instances of obj.
     * @param obj an object to search for.
     */
    public int howMany(Object obj) {
        int count=0;
        Iterator iter = super.iterator();
        while (iter.hasNext()) if (Objects.equals(iter.next(), obj)) count++;
        return count;
    }
	/**
	 * A wrapper for documental purposes: Just returns super.equals(Object);
	 *
	 * @param v the vector to compare to.
	 * @return boolean when the two objects are equal (including order).
	 */
	public boolean isIdentical(Vector v) { return super.equals(v); }
	/**
	 * A wrapper for documental purposes: returns true if and only if index
	 * is in [0, size()].
	 */
	public boolean canInsertAt(int index) {
		return (index >= 0 && index <= size());
	}
	/**
	 * A wrapper for docual purposes: determines whether the object can be added
	 * given the policy of this vector instance.
	 */
	public boolean canAdd(Object obj) {
		// Uses this class's contains, so duplicates are judged by the stored elements' equals.
		return (allowDuplicates_ || !this.contains(obj));
	}
	/**
	 * A wrapper for documental purposes: returns if canAdd(obj) and canInsertAt(index)
	 */
	public boolean canInsert(Object obj, int index) {
		return (this.canAdd(obj) && this.canInsertAt(index));
	}
	/**
	 * A wrapper for documental purposes:
	 * returns if (is_index(index) && (
	 * 	index()==obj.index() || canAdd(obj) ==>
	 * 		!contains(obj)) ==>
	 * 			has_ancestor(obj).
	 */
	public boolean canSet(Object obj, int index) {
		if (!isIndex(index)) return false;
		// An element may be replaced by itself at its own index even when duplicates are not
		// allowed. With [a, b], set(0, a) is allowed but set(1, a) is refused.
		if (indexOf(obj)!=index && !canAdd(obj)) return false;
		return true;
	}
	/**
	 * Removes All duplicates from this structure.
	 * Note, this will only work on items which implement an
	 * equals method in the appropriate fashion and will remove all later
	 * objects which are equal to an earlier one. Obviously, this algorithm has a lot to be
	 * desired.
	 */
	public void removeDuplicates() { // Will only work on Objects which implement an equals method.
		Object child;
		for (int i=0; i<this.size(); i++) {
			child = this.elementAt(i);
			// lastIndexOf finds the last equal element. Removing it repeatedly until that last one
			// is at i keeps only the first occurrence, so [a, b, a, a] becomes [a, b].
			for (int nextI=this.lastIndexOf(child); nextI!=i; nextI=this.lastIndexOf(child))
				this.removeElementAt(nextI);
		}
	}
	/**
	 * Returns true if, and only if the object being checked deeply EXISTS (.equals) in
	 * the current collection.
	 *
	 * Invariant: {obj1.equals(obj2)==true} ==> {contains(obj1, Key1)==true ==> contains(obj2, Key2)==true}
	 * Abstract: The basic <code>get(Object</code> method! Only an "almost" exact match will do!
	 */
	public boolean contains(Object obj) {
		// The stored element's equals is asked, not obj's. A key object that a stored element
		// accepts as equal is therefore found.
		Iterator ele = iterator();
		while (ele.hasNext())
			if (Objects.equals(ele.next(), obj)) return true;
		return false;
	}
	/**
	 * Allow duplicates in this Vector structure?
	 */
	public boolean areDuplicatesAllowed() { return allowDuplicates_; }
	/**
	 * Adds all the items to this structure in the order they are provided in the iterator.
	 */
	public boolean addAll(Iterator iter) {
		while(iter.hasNext()) add(iter.next());
		return true;
	}
  	/**
  	 * Returns an object from the collection which equals
  	 * obj. The operative stipulation in the get() taxonomy
  	 * is that the object claims that it is equal to the
  	 * entry entry.
  	 *
   	 * @param description the basic key!
     * @return the corresponding node.
     */
  	public Object get(Object description) {
  		Iterator iter = iterator();
  		while (iter.hasNext()) {
  			Object next = iter.next();
  			// This uses the same direction as contains: the stored element decides whether
  			// description matches.
  			if (Objects.equals(next, description)) return next;
  		}
  		return null;
  	}
  	/** BASIC ADD/INSERT/SET OPERATORS **/
	public void add(int index, Object obj) {
		// Refused inserts, both duplicates and indices outside 0..size(), are dropped silently.
		if (!canInsert(obj, index)) return;
		super.add(index, obj);
	}
	public boolean add(Object obj) {
		// When the vector was created without duplicates, a duplicate is refused and false is
		// returned.
		if (!canAdd(obj)) return false;
		return super.add(obj);
	}
	public boolean addAll(Collection c) { return addAll(c.iterator()); }
	// Basic extras to addAll (it is like above but "adapted")
	public void addAll(Vector v) { addAll(v.iterator()); }
	public boolean addAll(int index, Collection c) {
		// An index equal to size() fails isIndex, so this cannot append at the end. Use
		// addAll(Collection) to append.
		if (!isIndex(index)) return false;
		int currentIndex = index;
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			if (!isIndex(currentIndex)) return false; // The index will never be the size since isIndex() guarentees this.
			// The index moves on only past an element that was inserted, so a refused duplicate
			// leaves the next element at the same place.
			Object next = iter.next();
			if (canAdd(next)) add(currentIndex++, next);
		}
		return true;
	}
	/**
	 * JDK: append:
	 *		appends obj to the back of the list ...
	 * * append := addElement ...
	 *	 {size()==old.size()+1, seq.final[size()]==obj, seq.final[0..size()-1]==seq.old}
	 */
	public void addElement(Object obj) { add(obj); }
	public void insertElementAt(Object obj, int index) {
		if (!canInsert(obj, index)) return;
		super.insertElementAt(obj, index);
	}
	public Object set(int index, Object obj) {
		// Returns null both when the set is refused and when the old element was null.
		if (!canSet(obj, index)) return null;
		return super.set(index, obj);
	}
	/**
	 * JDK: setElementAt:
	 *	 puts obj at index of the list (the list's size does not change; the old entry at that place in the list is lost) ...
	 * * setElementAt := set ...
	 *	 {size()==old.size(), seq.final[index]==obj, seq.final[0..index-1]==seq.old[0..index-1], seq.final[index+1..size()]==seq.old[index+1..size()]}
	 */
	public void setElementAt(Object obj, int index) { set(index, obj); }
	public Object remove(int i) {
		// An out-of-range index returns null rather than throwing.
		if (!isIndex(i)) return null;
		return super.remove(i);
	}
	/**
	 * Returns true if and only if one vector intance and
	 * the object by Reference is the same according to the
	 * equals functionality of the structures which make up the
	 * vector structure.
	 *
	 * NOTE: overrides the equals method of Object and therefore
	 * should not be confused with deep comparison of the i'th
	 * item to the i'th object in the vectors.
	 *
	 * This compare IS an all pairs search:
	 * (there is no order implied, so a vector containing all 1's
	 * is regarded as equal to a vector (2 2 1)).
	 *
	 * Abstract Invariant: (size()!=obj.size()) || !contains(obj.next) ==> canAdd(obj.next)
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Vector)) return false;
		Vector v2 = (Vector)obj;
		if (this.size() != v2.size()) return false;
		Object child1;
		for (Iterator iter = this.iterator(); iter.hasNext();) {
			child1 = iter.next();
			Iterator iter2 = v2.iterator();
			// Sizes must match first. Then each element of this vector needs only some equal
			// element in obj, and the elements of obj are not looked up in this one.
			boolean isFound = !iter2.hasNext();
			while (iter2.hasNext() && !isFound)
				isFound = Objects.equals(child1, iter2.next());
			if (isFound) continue;
			return false;
		}
		return true;
	}
	/**
	 * Follows equals, which ignores order and counts: vectors that are equal have the same size.
	 */
	public int hashCode() { return size(); }
}
