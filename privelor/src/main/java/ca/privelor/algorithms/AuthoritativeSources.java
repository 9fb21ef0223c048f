package ca.privelor.algorithms;

import ca.braravex.math.NormalDistribution;
import ca.braravex.util.Graph;
import ca.braravex.util.Hashtable;
import ca.braravex.util.Vector;

import java.util.Iterator;

/**
 * Computes hub and authority scores over the base subgraph in k rounds; getResults gives the
 * authority scores.
 */
public class AuthoritativeSources implements AuraAlgorithm
{
	
	/**
	 * Number of rounds used when the caller gives no k.
	 */
	private int DEFAULT_ITERATIONS = 20;
	private Hashtable auth_;
	private Hashtable hub_;
	int k_;
	
	
	public AuthoritativeSources(Vector artefacts, Graph associations){
		init(artefacts, associations, DEFAULT_ITERATIONS);
	}
	
	public AuthoritativeSources(Vector artefacts, Graph associations, int k){
		init(artefacts, associations, k);
	}

	private void init(Vector rootSet, Graph graph, int k){
		k_ = k;										// set a number of iterations 
		
		// The base holds the root set plus every point one reference away from it in either
		// direction.
		Graph base = buildBase(rootSet, graph);		// build 'base' set, init authority and hubs, and update their values
		auth_ = buildInitialHash(base);
		hub_ = buildInitialHash(base);
		for(int i = 0; i< k_; i++){
		
			Iterator points = base.points();
			while(points.hasNext()){
				// All authorities are updated first, from the hub values of the previous round.
				updateAuthority(points.next(), base, auth_, hub_);
			}
			points = base.points();
			while(points.hasNext()){
				// Hubs are then summed from the authorities just computed in this round, so the
				// two passes cannot be swapped.
				updateHub(points.next(), base, auth_, hub_);
			}

			// Both tables are normalised every round so the repeated sums stay bounded.
			normalize(auth_);
			normalize(hub_);
		}
		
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
		// Returns the table held by this object, not a copy.
		return auth_;
	}
		
	/**
	 * Builds the 'Base Set of Pages'
	 */
	public Graph buildBase(Vector rootSet, Graph graph){
		Vector base = new Vector(false);
		base.addAll(rootSet);					// add all elements from rootSet
		Iterator iter = rootSet.iterator();
		while(iter.hasNext()){					// add all elements pointed to or by elements of the rootSet
			Object next = iter.next();
			base.addAll(graph.outReferencesFrom(next));
			base.addAll(graph.inReferenceesTo(next));
		}
		return graph.getSubGraph(base);
	}
	
	/**
	 * Updates the authority of the page by summing up the hub values of each
	 * of its referencees (using the 'q' notation of the Kleinberg paper)
	 */
	public void updateAuthority(Object p, Graph g, Hashtable auth, Hashtable hub){
		double d = 0;
		Iterator qs = g.inReferenceesTo(p);
		while(qs.hasNext()){
			// Every in-neighbour must be a key of hub, or unboxing the missing value throws
			// NullPointerException.
			d+= (Double)hub.get(qs.next());
		}
		auth.put(p,new Double(d));
	}
	
	/**
	 * Updates the hub score of an artefact 'q' by summing up the values of all its
	 * referenced artefacts 'p' and replacing hub(q) by the value which is a 
	 * summation over all pointers q>p
	 * @param q  the Object whose hub value is being assessed
	 */
	public void updateHub(Object q, Graph g, Hashtable auth, Hashtable hub){
		double d = 0;
		Iterator ps = g.outReferencesFrom(q);
		while(ps.hasNext()){
			d+=(Double)auth.get(ps.next());
		}
		hub.put(q, new Double(d));
	}

	
	/**
	 * Initialize the hash with a value of 1 for every point of the graph 
	 * @param g 
	 * @return Hashtable
	 */
	public Hashtable buildInitialHash(Graph g){
		// Every base point starts at 1, so the first authority pass counts in-references.
		Hashtable hash = new Hashtable();
		Iterator points= g.points();
		while(points.hasNext()){
			hash.put(points.next(), new Double(1));
		}
		return hash;
	}
	
	/**
	 * 
	 * normalizes a Hashtable using the Normal Distribution Algorithm. Note that 
	 * Hashtable values are updated and the Hashtable contents are changed (not just
	 * new Hashtable returned)
	 *
	 *@param hash
	 */
	
	public void normalize(Hashtable hash){
		// The distribution is built from all values before any is replaced, so every key is
		// normalised against the same statistics.
		Vector values = new Vector();
		values.addAll(hash.getValues());					//iterator from Hashtable 
		NormalDistribution ndist = new NormalDistribution(values);
		Iterator iter = hash.getKeys();

		while(iter.hasNext()){										
			Object key = iter.next();
			double x = ((Double)hash.get(key)).doubleValue();
			hash.put(key, new Double(ndist.normalize(x)));
		}
	}


}
