package ca.privelor.artefacts.reports;

import ca.braravex.util.Hashtable;
import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.usage.Usage;

import java.util.Date;
import java.util.Iterator;

/**
 * A report that maps each Artefact to its Usage, sorted by date.
 */
public class DefaultReport implements Report
{
  /**
   * One shared list is handed out for every artefact not in the report.
   */
  private static final Vector EMPTY_VECTOR = new Vector();
  
  /**
   * Maps each Artefact to a Vector of its Usage.
   */
  Hashtable hash_;

  Date date_;
  
  /**
   * Constructs a DefaultReport that is set to the default state.
   */
  public DefaultReport()
  {
    // With no date, getDate reports the current time on each call.
    init(null);
  }
  
  /**
   * Constructs a DefaultReport for a given date.
   */
  public DefaultReport(Date date)
  {
    init(date);
  }

  /**
   * Initialization method to be used by constructors.
   * 
   * @param date
   *        the date of the report, or null to use the current date.
   */
  private void init(Date date)
  {
    hash_ = new Hashtable();

    date_ = date;
  }

    
  public Date getDate()
  {
    // When unset, each call builds a new Date, so two calls can return different times.
    return (date_ == null) ? new Date() : date_;
  }
  
  /**
   * Returns an Iterator over all of the unique Artefacts held in this report.
   * 
   * @return <code>Iterator</code> an iterator over the unique artefacts held in this
   *         report.
   */
  public Iterator getArtefacts()
  {
    return hash_.getKeys();
  }

  /**
   * Returns <code>true</code> if the artefact was used at least once during this
   * period.
   */
  public boolean isUsed(Artefact artefact)
  {
    // An artefact added without any Usage counts as unused, since its list is empty.
    return getUsage(artefact).hasNext();
  }

  /**
   * Returns an Iterator over the Usage of the artefact, or an empty Iterator
   * if the artefact isn't in this report.
   */
  public Iterator getUsage(Artefact artefact)
  {
    if (!hash_.containsKey(artefact))
    {
      return EMPTY_VECTOR.iterator();
    }
    
    return ((Vector)hash_.get(artefact)).iterator();
  }
  
  /**
   * Returns the latest Usage of the artefact, or <code>null</code> if it
   * wasn't used.
   */
  public Usage getLastUsage(Artefact artefact)
  {
    // Past this check the list exists and is non-empty, so lastElement has something to return.
    if (!isUsed(artefact))
    {
      return null;
    }

    Vector usage = (Vector)hash_.get(artefact);

    // insertInto keeps the list sorted by date, so this is the latest date; among ties, the one
    // added last.
    return (Usage)usage.lastElement();
  }

  /**
   * Adds a Usage of the given artefact to the report.
   */
  public void add(Artefact artefact, Usage usage)
  {
    // Ensures the key exists first, so the get below never returns null.
    add(artefact);
    
    Vector v = (Vector)hash_.get(artefact);
    
    insertInto(v, usage);
  }

  
  public void add(Artefact artefact)
  {
    if (!hash_.containsKey(artefact))
    {
      // A new artefact gets an empty list; an existing list is kept untouched.
      hash_.put(artefact, new Vector());
    }
  }
  
  /**
   * Inserts the Usage into the vector, keeping it sorted from earliest to
   * latest date.
   */
  protected void insertInto(Vector v, Usage usage)
  {
    // Same ordering as History.add: insert before the first strictly later date, so ties keep
    // arrival order.
    for (int i = 0; i < v.size(); i++)
    {
      Usage tmpUsage = (Usage)v.elementAt(i);
      
      if (usage.getDate().before(tmpUsage.getDate()))
      {
        v.insertElementAt(usage, i);
        
        return;
      }
    }
    
    v.addElement(usage);
  }
}
