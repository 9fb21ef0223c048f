package ca.privelor.artefacts.reports;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.usage.UsageManager;
import ca.privelor.artefacts.History;

import java.util.Iterator;

/**
 * A LRFUReport compiles usage data from a sequence of events, as determined by a
 * History, using a usage manager set to consulting.
 */
public class LRFUReport extends ManagedReport
{
  /**
   * The usage manager shared by these reports.
   */
  private static UsageManager manager_;
  
  
  /**
   * Constructs an LRFUReport and assigns a History used to populate the
   * internal report table.
   */
  public LRFUReport(History history)
  {
    // Visibility is every artefact the history returns, through ManagedReport's one-argument
    // constructor.
    super(history);
  }
  
  public LRFUReport(History history, Vector results)
  {
    super(history, results);
  }
  
  public LRFUReport(History history, Iterator results)
  {
    // ManagedReport takes a Vector, so the iterator's results are wrapped in one first.
    super(history, new Vector(results));
  }

  /**
   * Created on first call, then shared by every LRFUReport; it runs from the ManagedReport
   * constructor, before this class's instance fields exist.
   */
  protected synchronized UsageManager getUsageManager()
  {
    if (manager_ == null)
    {
      manager_ = new UsageManager();
      manager_.setConsulting();
    }
    
    return manager_;
  }
}
