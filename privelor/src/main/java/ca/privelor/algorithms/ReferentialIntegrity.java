package ca.privelor.algorithms;

import ca.braravex.math.NormalDistribution;
import ca.braravex.util.DateAndTime;
import ca.braravex.util.Debug;
import ca.braravex.util.Graph;
import ca.braravex.util.Hashtable;
import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.reports.Report;

import java.util.Date;
import java.util.Iterator;

/**
 * This class is part of the Aura Schema.
 * It is an algorithm for generating implicit relevance of aurae.
 * 
 * @see Hashtable
 */
public class ReferentialIntegrity implements AuraAlgorithm{

	/**
	 * Number of rounds used when the caller gives no k.
	 */
	private static final int DEFAULT_K = 20;
	
	private Hashtable ri_;
	
	public ReferentialIntegrity(Report report, Graph graph){
		init(report, graph, DEFAULT_K);
	}
	
	/**
	 * Creates an instance of the Referential Integrity class
	 * Stores the reference integrity values to memory, to avoid recalculation
	 * @param report       The report to measure a set of aurae
	 * @param graph        A graph of associations between aurae
	 * @param k						 The number of iterations to calculate reference integrity
	 */
	public ReferentialIntegrity(Report report, Graph graph, int k) {
		// A negative k counts as its magnitude; k = 0 returns the initial all-ones table with no
		// normalising.
		k = Math.abs(k);
		init(report, graph, Math.abs(k));
	}
	
	private void init(Report report, Graph graph, int k) {
		Hashtable previous = buildInitialHash(report);
		// Report artefacts that are not graph points are never recomputed, but they are still
		// normalised with the rest every round.
		Hashtable current = (Hashtable)previous.clone();
		for(int i = 0; i < k; i++){
			Iterator points = graph.points();
			while(points.hasNext()){
				Artefact a = (Artefact)points.next();
				// Reads only from previous, so every value in a round comes from the last round's
				// values, whatever order the points come in.
				double refIntrity = updateReferenceIntegrity(a, report, graph, previous);
				current.put(a, new Double(refIntrity));
			}
			normalize(current);
			Debug.defaultPrintln(this,"the current: " + current);
			// A copy, so the next round reads a fixed snapshot while current is overwritten.
			previous = (Hashtable)current.clone();			
		}
		ri_ = current;	
	}
	
	
	/**
	 * Returns the computed Referential Integrity value of each Artefact
	 * 
	 */
	public Hashtable getResults(){
		return ri_;
	}
	
	
	public double updateReferenceIntegrity(Artefact a, Report report, Graph g, Hashtable ri){
		double integrity = 0;
		// In-references and out-references both count, so a neighbour linked both ways contributes
		// twice.
		integrity += getReferentialContribution(a,g.inReferenceesTo(a),report, g, ri);
		integrity += getReferentialContribution(a,g.outReferencesFrom(a),report, g, ri);
		return integrity;	
	}


	protected double getReferentialContribution(Artefact a, Iterator points, Report report, Graph g, Hashtable ri){
		double contribution = 0;
		
		while(points.hasNext()){
			Object p = points.next();
			// Every neighbour must be a key of ri, meaning an artefact of the report.
			double integrity = ((Double)ri.get(p)).doubleValue();
			double referenceAge = getReferentialAge(a, (Artefact)p, report);
			// Weighted by the days between the last usages; a neighbour last used the same day
			// adds 0.
			contribution += integrity * referenceAge;
		}
		return contribution;
	}
	
	
	public double getReferentialAge(Artefact a1, Artefact a2, Report report){
		// Both artefacts must have a last usage in the report.
		Date d1 = report.getLastUsage(a1).getDate();
		Date d2 = report.getLastUsage(a2).getDate();
		// Orders the two dates; when they are equal, both start and end are d2.
		Date start = (d1.before(d2)==true?d1:d2);
		Date end   = (d1.after(d2)==true ?d1:d2);
		double referenceAge = ca.braravex.util.DateAndTime.getAgeInDays(start, end);
		Debug.defaultPrintln(this,"age between: " + a1 + ":" + a2 + "=" + referenceAge);
		return Math.abs(referenceAge);
	}

	/**
	 * Creates a hash with the artefacts as keys and a value of 1
	 * 
	 */
	protected Hashtable buildInitialHash(Report r){
		Hashtable hash = new Hashtable();
		Iterator points = r.getArtefacts();
		while(points.hasNext()){
			hash.put(points.next(), new Double(1));
		}
		return hash;
	}
	
	/**
	 * Calculates a normal distribution based on all the values of a hash, 
	 * and replaces the values with x values (positive and typically <1) based on
	 * their normal distribution.
	 * @param hash The Hashtable to normalize
	 */
	public void normalize(Hashtable hash){
		Vector values = new Vector();
		// The distribution is built from all values before any is replaced, so every key is
		// normalised against the same statistics.
		values.addAll(hash.getValues());								//iterator from Hashtable 
		NormalDistribution ndist = new NormalDistribution(values);
		Iterator iter = hash.getKeys();
		
		while(iter.hasNext()){										
			Object key = iter.next();
			double x = ((Double)hash.get(key)).doubleValue();
			double newX = ndist.normalize(x);
			Debug.defaultPrintln(this,"was: " + x + "is now:" + newX);
			hash.put(key, new Double(newX));
		}
	}

}
