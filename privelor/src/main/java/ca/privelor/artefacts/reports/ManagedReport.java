package ca.privelor.artefacts.reports;

import ca.braravex.util.Debug;
import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.usage.Usage;
import ca.privelor.artefacts.usage.UsageManager;
import ca.privelor.artefacts.History;

import java.util.Iterator;

/**
 * A report whose Usage entries are filtered by a UsageManager and by the
 * visible search results.
 */
public abstract class ManagedReport extends DefaultReport
{
    
  Vector searchResults_;
  
  /**
   * Constructs an ManagedReport for all artefacts in the given history.
   */
  public ManagedReport(History history)
  {
    // Every entry from history.getArtefacts() becomes a search result.
    Vector artefacts = new Vector();
    artefacts.addAll(history.getArtefacts());
    init(history, artefacts);
    
    Iterator iter = artefacts.iterator();
    
    // Debug output only; it does not affect the report.
    while (iter.hasNext())
    {
      Debug.defaultPrintln(this, "class: " + iter.next().getClass());
    }
  }

  /**
   * Constructs an ManagedReport and assigns a History used to populate the
   * internal report table. The <code>results</code> vector represents the only entries
   * in the History that will be applied to the report's data.
   * 
   * @param history
   *        the associating History of the report.
   * @param results
   *        the unique Artefacts that match the report's search criteria.
   */
  public ManagedReport(History history, Vector results)
  {
    init(history, results);
  }

  /**
   * Builds the report using the given search results.
   * @param history
   * @param results
   */
  private void init(History history, Vector results)
  {
    // keep track of the results of the search
    searchResults_ = results;
        
    // Called during construction, so a subclass version runs before that subclass's own fields are
    // set.
    UsageManager manager = getUsageManager();

    // searchResults_ is assigned above because isVisible reads it inside this loop.
    Iterator iter = history.getHistory();

    while (iter.hasNext())
    {
      Usage usage = (Usage)iter.next();
      
      String artefactId = usage.getArtefactId();
      
      // A Usage is kept only if the manager accepts it and its artefact id is visible.
      if (manager.isApplicable(usage) && isVisible(artefactId))
      {
        // The report's keys are the artefact objects taken from results, not the ids.
        Artefact artefact = (Artefact)results.get(artefactId);
        
        add(artefact, usage);
      }
    }
  }  

  protected abstract UsageManager getUsageManager();
  
  /**
   * Receives the artefact id string taken from each Usage.
   */
  protected boolean isVisible(String artefactId)
  {
    boolean isVisible = searchResults_.contains(artefactId);
    Debug.defaultPrintln(this, "isVisible " + artefactId + " in " + searchResults_ + " : " + isVisible);
    return isVisible;
  }
}
