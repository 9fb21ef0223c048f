package ca.privelor.algorithms;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.Hashtable;
import ca.privelor.algorithms.lrfu.F;
import ca.privelor.algorithms.lrfu.SimpleF;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.reports.Report;
import ca.privelor.artefacts.usage.Usage;

import java.util.Date;
import java.util.Iterator;

/**
 * This class is part of the Aura Schema.
 * It is an algorithm for generating implicit relevance of aurae.
 * 
 * It uses an implementation of a function F, a weighting function signifying 
 * the decrease in weight a distant usage has on the relevance of an Aura
 * 
 * @see F
 * @see ReferentialIntegrity
 * @see Hashtable
 */
public class LRFU implements AuraAlgorithm{

	/** Hash Table of Combined Reference Frequency values for an individual artefact
	 */
	Hashtable CRF_;
	
	/**
	 * The last time that a given artefact was accessed (used in calculating CRF)
	 * @see updateCRF
	 */
	Hashtable lastAccessed_;

	/** The weight function to be used
	 */
	F f_;

	/**
	 * Constructs LRFU using a generic constructor for F (weight function) 
	 */
	public LRFU(Report report) {
		init(report,new SimpleF());
	}

	/**
	 * Constructs LRFU with a custom F (weight) function 
	 */
	public LRFU(Report report, F f) {
		init(report, f);
	}

	/**
	 * Initialize the LRFU class
	 * @see initialCRF
	 * @see updateCRF
	 */
	private void init(Report report, F f) {

		f_ = f;										// Set the F Function
		
		// Must run first: it creates both tables and gives every artefact a CRF of 0.
		initialCRF(report);
		
		Iterator iter = report.getArtefacts();
		while(iter.hasNext()){
			Artefact artefact = (Artefact)iter.next();
			Iterator usageIter = report.getUsage(artefact);
			while(usageIter.hasNext()){											// iterate through all usages
				Usage usage = (Usage)usageIter.next();							// update CRF based on this usage
				// Usages are applied in the order getUsage returns them; each dt is measured from
				// the usage before it.
				updateCRF(artefact, usage);
			}
		}
		// Decays every CRF from its last usage up to the report date.
		finalizeCRF(report);

	}
	
	/**
	 * Return results of a given Aura Algorithm.
	 * The behaviour and contents of the returned Hashtable
	 * depend on the implementing algorithm.
	 * 
	 * @return Hashtable the results from a given implementation of AuraAlgorithm 
	 * @see Hashtable
	 */	
	public Hashtable getResults(){
		// The same table is emptied by sortedResults, because ResultIterator removes each key it
		// returns.
		return CRF_;
	}

	/**
	 * Returns the artefacts ordered by descending CRF value
	 * @see ResultIterator
	 */
	public Iterator sortedResults(){
		// Walking this iterator to the end leaves getResults empty.
		return new ResultIterator(this);
	}



	/**
	 * Creates a generic CRF_ value of 0 for every artefact
	 */
	protected void initialCRF(Report report){
		lastAccessed_ = new Hashtable();
		CRF_ = new Hashtable();
		Iterator iter = report.getArtefacts();					// All artefacts put in with value of 0
		while(iter.hasNext()){
			CRF_.put(iter.next(), new Double(0));
		}
	}

	/**
	 * Updates the CRF value for the given Aura at time t, by applying the
	 * f function for the time distance since it was last referenced
	 * Let 't' represent the date of the Usage, and let 'dT' be the distance in 
	 * time which has passed since the last time the artefact was accessed.
	 * 	CRF(t) = F(0) + CRF( t - dT ) * F( dT )
	 *
	 * @param artefact - Artefact for which the CRF value is being updated
	 * @param usage     - Usage occurrence that causes CRF_ to be updated
	 * @see F
	 */
	protected void updateCRF(Artefact artefact, Usage usage){
		Date newDate = usage.getDate();
		if(!lastAccessed_.containsKey(artefact)){
			// The first usage sets CRF to F(0) and records its date; there is no earlier usage to
			// decay.
			setCRF(artefact, F(0));
			lastAccessed_.put(artefact, newDate);
			return;
		}
		
		Date oldDate = (Date)lastAccessed_.get(artefact);
		lastAccessed_.put(artefact, newDate);  	// update the date that it was last used
		int dt = getDeltaT(oldDate, newDate);			// get the distance in time between current usage and the last time it was used
		
		// If F(0) were 1 and F(dt) 0.5, a previous CRF of 1.5 becomes 1 + 0.5 * 1.5 = 1.75.
		double newCRF = F(0) + F(dt) * getCRF(artefact);
		setCRF(artefact, newCRF);
	}

	/**
	 * for all aurae, calculate the values of CRF time at the time that report
	 * is generated
	 * 
	 * @param report the Report which led to the current CRF value
	 */
	protected void finalizeCRF(Report report){
		Iterator iter = report.getArtefacts();
		while(iter.hasNext()){
			Artefact artefact = (Artefact)iter.next();
			// Every artefact is expected to have at least one usage, so that lastAccessed_ holds a
			// date for it.
			int dT = getDeltaT((Date)lastAccessed_.get(artefact), report.getDate());

			double oldCRF = getCRF(artefact);
			// There is no F(0) term here, since the report date is not a usage: time without use
			// only decays the value.
			double newCRF = F(dT) * oldCRF;
			setCRF(artefact, newCRF);
		}
	}


	/**
	 * Calculate the interval in days between two dates
	 * 
	 * @param start - the start date (the earliest date of the two)
	 * @param end - The end Date (the later of the two) 
	 */
	protected int getDeltaT(Date start, Date end){
		// Whole days, so two usages on the same day give dt = 0.
		return DateAndTime.getAgeInDays(start,end);
	}
	
	public double getCRF(Artefact artefact){
		// The artefact must already be a key of CRF_; a missing entry fails on unboxing.
		return ((Double)CRF_.get(artefact)).doubleValue();
	}
	
	public void setCRF(Artefact artefact, double crf){
		CRF_.put(artefact, new Double(crf));
	}

	public double F(int dt){
		return f_.calculate(dt);
	}

}
