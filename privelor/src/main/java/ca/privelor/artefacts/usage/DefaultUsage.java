package ca.privelor.artefacts.usage;

import ca.braravex.util.DateAndTime;
import ca.privelor.resources.RoleResource;
import ca.privelor.resources.TaskResource;

import java.util.Date;

/**
 * A Usage whose values can be set one by one. No value is ever null: the task
 * and role start as the resources' defaults, the date as now and the comment
 * as "".
 */
public class DefaultUsage implements Usage
{
  private String artefactId_;
  private String task_;
  private String role_;
  private Date date_;
  private String comment_;

  public DefaultUsage()
  {
    init("", new Date());
  }

  public DefaultUsage(String artefactId)
  {
    init(artefactId, new Date());
  }

  public DefaultUsage(String artefactId, Date date)
  {
    init(artefactId, date);
  }

  private void init(String artefactId, Date date)
  {
    artefactId_ = artefactId;
    date_ = date;
    task_ = TaskResource.getDefault().getDefaultTask();
    role_ = RoleResource.getDefault().getDefaultRole();
    comment_ = "";
  }

  public String getArtefactId()
  {
    return artefactId_;
  }

  public String getTask()
  {
    return task_;
  }

  public String getRole()
  {
    return role_;
  }

  public Date getDate()
  {
    return date_;
  }

  public String getComment()
  {
    return comment_;
  }

  public void setArtefactId(String artefactId)
  {
    artefactId_ = artefactId;
  }

  public void setTask(String task)
  {
    task_ = task;
  }

  public void setRole(String role)
  {
    role_ = role;
  }

  public void setComment(String comment)
  {
    comment_ = comment;
  }

  /**
   * Reads the date from the text that DateAndTime writes; text that is not
   * such a date leaves the date as it was.
   */
  public void setDate(String date)
  {
    Date parsed = DateAndTime.getDefault().getDate(date);
    if (parsed != null)
    {
      date_ = parsed;
    }
  }
}
