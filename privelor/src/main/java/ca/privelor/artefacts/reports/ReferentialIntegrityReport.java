package ca.privelor.artefacts.reports;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.usage.UsageManager;
import ca.privelor.artefacts.History;

/**
 * A ReferentialIntegrityReport compiles usage data from a sequence of events, as determined by a
 * History, using a usage manager set to maintaining.
 */
public class ReferentialIntegrityReport extends ManagedReport
{
  /**
   * The usage manager shared by these reports.
   */
  private static UsageManager manager_;
  
  
  /**
   * Constructs an ReferentialIntegrityReport and assigns a History used to populate the
   * internal report table, which represents all artefacts in a history.
   */
  public ReferentialIntegrityReport(History history)
  {
    // Every artefact the history returns is visible, through ManagedReport's one-argument
    // constructor.
    super(history);
  }
  
  public ReferentialIntegrityReport(History history, Vector results)
  {
    super(history, results);
  }

  /**
   * Created on first call, then shared by every ReferentialIntegrityReport; kept apart from
   * LRFUReport's manager.
   */
  protected synchronized UsageManager getUsageManager()
  {
    if (manager_ == null)
    {
      manager_ = new UsageManager();
      // Maintaining mode, while LRFUReport uses consulting.
      manager_.setMaintaining();
    }
    
    return manager_;
  }
}
