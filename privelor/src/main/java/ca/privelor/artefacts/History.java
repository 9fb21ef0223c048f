package ca.privelor.artefacts;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.usage.Usage;

import java.util.Iterator;

/**
 * A History represents an artefact access history, which is to say a list of
 * events that took place in the lifetime of the Artefact.
 */
public class History
{
  /**
   * The storage used for the Usage vector. This is used to manage access to the
   * Usage instance.
   */
  Vector history_;

  /**
   * Constructs an History which is set to the default state.
   */
  public History()
  {
    init();
  }

  /**
   * Initialization method to be used by constructors.
   */
  private void init()
  {
    history_ = new Vector();
  }

  /**
   * Returns an Iterator over one artefact for each distinct artefact id of the
   * History, in the order of the History. An artefact known only by its id is
   * an AbstractArtefact with that id.
   *
   * @return <code>Iterator</code> an iterator over the artefacts of the History.
   */
  public Iterator getArtefacts()
  {
    // The artefacts are collected into a new Vector, so later add calls do not change what the
    // returned iterator walks. The Vector refuses a second artefact with the same id.
    Vector artefacts = new Vector(false);
    Iterator iter = getHistory();

    while (iter.hasNext())
    {
      artefacts.add(new AbstractArtefact(((Usage) iter.next()).getArtefactId()));
    }

    return artefacts.iterator();
  }

  /**
   * Adds a Usage instance to this Artefact History. The associated Usage
   * instance will be sorted based on its date of access (earliest to
   * latest).
   *
   * @param usage
   *        the Usage to add.
   * @return <code>boolean</code> true if the addition was successful.
   */
  public boolean add(Usage usage)
  {
    // Linear insertion sort. The new Usage goes before the first entry with a strictly later date,
    // so equal dates keep arrival order. For example, dates 1, 3, 3 plus a new 3 give 1, 3, 3, 3
    // with the new one last; plus a 2 give 1, 2, 3, 3.
    for (int i = 0; i < history_.size(); i++)
    {
      Usage tmpUsage = (Usage) history_.elementAt(i);

      // A Usage with a null date throws NullPointerException here.
      if (usage.getDate().before(tmpUsage.getDate()))
      {
        history_.insertElementAt(usage, i);

        return true;
      }
    }

    history_.addElement(usage);

    // Always true; no input is refused.
    return true;
  }

  /**
   * Returns the History, which is to say that it returns a list of the Usage
   * instances attached to this Artefact.
   *
   * @return <code>Iterator</code> an iterator over the Usage list.
   */
  public Iterator getHistory()
  {
    return history_.iterator();
  }

  /**
   * Returns <code>true</code> if the objects have the same parameters, which
   * is to say that they may be the same object or a deep copy of one another.
   *
   * @return <code>boolean</code> true if the two objects are equal.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof History))
    {
      return false;
    }

    History history = (History) obj;
    // The other history's entries are collected into a Vector so both sides are compared as
    // Vectors, in order.
    Vector h2 = new Vector();
    h2.addAll(history.getHistory());

    if (!history_.equals(h2))
    {
      return false;
    }

    return true;
  }

  /**
   * Returns the object as a string, which is to say that it returns the dates
   * of its Usage list.
   *
   * @return <code>String</code> the dates of the Usage list within the
   *         History.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    Iterator iter = history_.iterator();

    while (iter.hasNext())
    {
      Usage usage = (Usage) iter.next();

      // Each date is followed by a space, so a non-empty result ends with one; an empty history
      // gives "".
      sb.append(usage.getDate().toString() + " ");
    }

    return sb.toString();
  }
}
