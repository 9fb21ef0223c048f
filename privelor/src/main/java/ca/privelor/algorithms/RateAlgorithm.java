/*
 * Declares a single accessor returning results as a Hashtable.
 */
package ca.privelor.algorithms;

import ca.braravex.util.Hashtable;

public interface RateAlgorithm{

	public Hashtable getResults();



}
