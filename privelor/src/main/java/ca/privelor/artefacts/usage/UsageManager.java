package ca.privelor.artefacts.usage;

import ca.privelor.resources.TaskResource;

/**
 * A UsageManager decides which usages a report takes. Consulting takes the
 * usages whose task is browse or search; maintaining takes those whose task is
 * add, maintain or verify (the split of Access and Update in
 * ca.privelor.usage.semantics).
 */
public class UsageManager
{
  private static final String[] CONSULTING = { "browse", "search" };
  private static final String[] MAINTAINING = { "add", "maintain", "verify" };

  private String[] tasks_;

  /**
   * Constructs a UsageManager that is consulting.
   */
  public UsageManager()
  {
    setConsulting();
  }

  public void setConsulting()
  {
    tasks_ = CONSULTING;
  }

  public void setMaintaining()
  {
    tasks_ = MAINTAINING;
  }

  /**
   * Returns <code>true</code> if the usage's task, once normalised by
   * TaskResource, is one that this manager takes.
   */
  public boolean isApplicable(Usage usage)
  {
    String task = TaskResource.getDefault().normalize(usage.getTask());
    for (int i = 0; i < tasks_.length; i++)
    {
      if (tasks_[i].equals(task))
      {
        return true;
      }
    }
    return false;
  }
}
