package ca.privelor.artefacts.reports;

import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.History;

/**
 * A NoSearchLRFUReport is identical to an LRFUReport except that it treats
 * every artefact as visible.
 */
public class NoSearchLRFUReport extends LRFUReport
{
  /**
   * Constructs an NoSearchLRFUReport and assigns a History used to populate the
   * internal report table.
   * 
   * @param history
   *        the associating History of the report.
   */
  public NoSearchLRFUReport(History history)
  {
    // Builds from every artefact the history returns, through LRFUReport's one-argument
    // constructor.
    super(history);
  }

  
  public boolean isVisible(Artefact artefact)
  {
    return true;
  }
}
