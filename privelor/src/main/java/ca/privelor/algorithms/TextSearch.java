package ca.privelor.algorithms;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Description;

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Finds artefacts whose auras contain a search word, ignoring case, in the name, description text
 * or category.
 */
public class TextSearch{

	Vector artefacts_;

	Vector results_;

	public TextSearch(Vector artefacts){
		init(artefacts);
	}

	public TextSearch(Iterator iter){
		Vector v = new Vector();
		v.addAll(iter);
		init(v);
	}

	private void init(Vector artefacts){
		artefacts_ = artefacts;
		results_ = new Vector(false);
	}

	/**
	 * Search for the following string
	 *
	 */
	public int search(String string){
		return search(string, true);
	}

	/**
	 * search again for the following string
	 * 
	 * @param string new string to search
	 * @param startover start over (true) or keep the previous searches (false)
	 * @return int the number of new items that have been found
	 */
	public int search(String string, boolean startover){
		// With startover false, new matches are added to the earlier results.
		if(startover) results_.removeAllElements();

		int sizeBefore = results_.size();

		// Splits on whitespace, and any one word is enough to match; a blank string gives no
		// tokens and returns 0.
		StringTokenizer st = new StringTokenizer(string);
		while(st.hasMoreTokens()){
			String word = st.nextToken();
			results_.addAll(searchForWord(word, artefacts_));
		}

		int sizeAfter = results_.size();
		// Only the growth of results_ is counted, not the total.
		return (sizeAfter - sizeBefore);
	}

	public Iterator results(){
		return results_.iterator();
	}

	public int numberOfResults(){
		return results_.size();
	}
	
	protected static Vector searchForWord(String word, Vector artefacts){
		Vector results = new Vector(false);
		Iterator iter = artefacts.iterator();
		nextArtefact:
		while(iter.hasNext()){
			Artefact artefact = (Artefact)iter.next();
			Iterator auraIter = artefact.getAura();
			// an artefact is added at most once, on its first matching aura
			while(auraIter.hasNext()){
				Aura aura = (Aura)auraIter.next();
				// The name is checked first; the first field that matches adds the artefact.
				if(contains(aura.getName(),word))     {	results.add(artefact); continue nextArtefact; }
				Description descr = aura.getDescription();
				if(contains(descr.getText(),word))    {	results.add(artefact); continue nextArtefact; }
				if(contains(descr.getCategory(),word)){ results.add(artefact);     continue nextArtefact; }
			}
		}
		return results;
	}

	protected static boolean contains(String haystack, String needle){
		// A null field or word never matches.
		if(haystack == null || needle == null) return false;
		// Both sides are lower-cased; an empty needle matches any non-null haystack, since indexOf
		// returns 0 for it.
		int index = haystack.toLowerCase().indexOf(needle.toLowerCase());
		if(index==-1) return false;
		return true;
	}
	
	


}
