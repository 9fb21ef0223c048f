package ca.privelor.artefacts.usage;

import java.util.Date;

/**
 * A Usage records that an artefact, known by its id, was used for a task by
 * someone in a role at a date.
 */
public interface Usage
{
  /**
   * Returns the id of the artefact that was used.
   */
  public String getArtefactId();

  /**
   * Returns the task the artefact was used for.
   */
  public String getTask();

  /**
   * Returns the role of whoever used the artefact.
   */
  public String getRole();

  /**
   * Returns the date of the usage.
   */
  public Date getDate();

  /**
   * Returns the comment on the usage.
   */
  public String getComment();
}
