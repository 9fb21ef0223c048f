package ca.privelor.artefacts.reports;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.History;

/**
 * A SearchLRFUReport is identical to an LRFUReport except that it has a search
 * vector containing results of a given search. It will allow all usage which 
 * applies to the artefacts listed in the results vector.
 */
public class SearchLRFUReport extends LRFUReport
{
  private Vector searchResults_;
  
  /**
   * Constructs an SearchLRFUReport and assigns a History used to populate the
   * internal report table. The <code>searchResults</code> vector represents the only entries
   * in the History that will be applied to the report's data.
   * 
   * @param history
   *        the associating History of the report.
   * @param searchResults
   *        the unique Artefacts that match the report's search criteria.
   */
  public SearchLRFUReport(History history, Vector searchResults)
  {
    super(history, searchResults);
    
    init(searchResults);
  }

  private void init(Vector searchResults)
  {
    searchResults_ = searchResults;
  }


  public boolean isVisible(Artefact artefact)
  {
    // Looks up the Artefact object itself, not its id string.
    return searchResults_.contains(artefact);
  }
}
