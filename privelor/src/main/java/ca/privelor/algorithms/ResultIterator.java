package ca.privelor.algorithms;

import ca.braravex.util.Debug;
import ca.braravex.util.Hashtable;
import ca.privelor.artefacts.Artefact;

import java.util.Iterator;

/**
 * Walks an algorithm's results from the largest value to the smallest by removing each key from
 * the live results table, which is empty when the walk ends.
 */
public class ResultIterator implements java.util.Iterator{

	private Hashtable iter_;

	/**
	 * Create a simple iterator to a given Aura Algorithm result set.
	 * 
	 * The method getResults() implemented by all AuraAlgorithm's returns a
	 * Hashtable, so this iterator walks its keys in order of descending value,
	 * removing each key from that Hashtable as it is returned.
	 * 
	 */
	public ResultIterator(AuraAlgorithm alg){
		init(alg);
	}

	private void init(AuraAlgorithm alg){
		iter_ = alg.getResults();
	}

	public boolean hasNext(){
		Debug.defaultPrintln(this,"has Next? " + iter_.getKeys().hasNext());
		return iter_.getKeys().hasNext();
	}
	
	/**
	 * Returns the artefact with the largest remaining value and removes it
	 */
	public Object next(){
		// Holds the key with the largest value seen so far.
		Artefact smallestArtefact = null;
		Double largestValue = null;
		Iterator keys = iter_.getKeys();
		
		while(keys.hasNext()){
			Object key = keys.next();
			Double value = (Double)iter_.get(key);
			// A strict comparison, so on a tie the first key in getKeys order wins.
			if((largestValue == null) || (value > largestValue)){
				smallestArtefact = (Artefact)key;
				largestValue = value;
			}
		}
		
		// The removal is what moves the iteration forward; each call scans every remaining key.
		iter_.removeKey(smallestArtefact);
		return smallestArtefact;
	}
	
	/**
	 * Does nothing, since next has already removed the returned key.
	 */
	public void remove(){}


}
