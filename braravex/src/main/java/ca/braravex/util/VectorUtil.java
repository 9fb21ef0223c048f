package ca.braravex.util;

import java.util.Iterator;

/**
 * A class file to hold all of the
 * additional functionality of vectors
 * in this util package.
 */
public class VectorUtil {
	/**
	 * Returns true if both vectors have the same size and every element
	 * of v1 has an element in v2 with the same name (toString).
	 */
	public static boolean containsAllSameNames(java.util.Vector v1, java.util.Vector v2) {
		if (v1.size()!=v2.size()) return false;
		for(Iterator iter=v1.iterator(); iter.hasNext();) {
			Object child1 = iter.next();
			for (Iterator iter2=v2.iterator(); iter2.hasNext();) {
				Object child2 = iter2.next();
				// Only v1's elements are looked up in v2, and they are compared by toString. So
				// ["a", "a"] against ["a", "b"] gives true.
				boolean isSameName = child1.toString().equals(child2.toString());
				boolean isLastOne = !iter2.hasNext();
				if (isSameName) break;
				else if (isLastOne) return false;}}
		return true;
	}
	/**
	 * Returns a new vector holding the elements of v1 without duplicates.
	 */
	public static java.util.Vector removeAllDuplicates(java.util.Vector v1) {
		java.util.Vector trimVector = new java.util.Vector();
		for(Iterator iter=v1.iterator(); iter.hasNext();) {
			Object child = iter.next();
			if (trimVector.size()==0)
				trimVector.add(child);
			else {
				boolean isDuplicate = false;
				// Keeps the first occurrence of each value in its original order and leaves v1
				// unchanged. The cost grows with the square of the size.
				for (Iterator trimIterator=trimVector.iterator(); trimIterator.hasNext() && !isDuplicate;) {
					Object trimChild = trimIterator.next();
					isDuplicate = trimChild.equals(child);}
				if (!isDuplicate) trimVector.add(child);}}
		return trimVector;
	}
	/**
	 * Returns the number of elements in this
	 * vector which equal obj.
	 */
	public static int contains(java.util.Vector v, Object obj) {
		int count=0;
		// A null vector counts as zero matches.
		if (v==null) return count;
		for (Iterator iter=v.iterator(); iter.hasNext();) {
			Object child = iter.next();
			if (child.equals(obj)) count++;}
		return count;
	}
}
