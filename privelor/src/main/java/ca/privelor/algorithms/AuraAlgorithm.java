package ca.privelor.algorithms;

import ca.braravex.util.Hashtable;

/**
 * This class is part of the Aura Schema.
 * It is a base class which provides a single method: getResults()
 * All classes which implement this method are algorithms used to identify
 * the relevance of some sort of Object (generally an Aura). 
 * 
 * @see Hashtable
 */
public interface AuraAlgorithm{

	/**
	 * Return results of a given Aura Algorithm.
	 * The behaviour and contents of the returned Hashtable
	 * depend on the implementing algorithm.
	 * 
	 * @return Hashtable the results from a given implementation of AuraAlgorithm 
	 * @see Hashtable
	 */
	public Hashtable getResults();



}
