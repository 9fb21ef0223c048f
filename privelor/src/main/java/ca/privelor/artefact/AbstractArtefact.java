package ca.privelor.artefact;

import ca.braravex.util.Vector;
import ca.privelor.artefact.components.Description;
import ca.privelor.artefact.components.Location;

import java.util.Iterator;

/**
 * An artefact with an id and a name, an empty description and location, and
 * the references it is given.
 */
public class AbstractArtefact implements Artefact
{
  private String id_;
  private String name_;
  private Description description_;
  private Location location_;
  private Vector references_;

  public AbstractArtefact(String id, String name)
  {
    init(id, name);
  }

  private void init(String id, String name)
  {
    id_ = id;
    name_ = name;
    description_ = new Description();
    location_ = new Location();
    references_ = new Vector();
  }

  public String getId()
  {
    return id_;
  }

  public String getName()
  {
    return name_;
  }

  public Description getDescription()
  {
    return description_;
  }

  public Location getLocation()
  {
    return location_;
  }

  public Iterator getReferences()
  {
    return references_.iterator();
  }

  public int getNumberOfReferences()
  {
    return references_.size();
  }

  /**
   * Adds a reference of this artefact.
   */
  public void addReference(Reference reference)
  {
    references_.add(reference);
  }

  /**
   * Returns <code>true</code> if <code>obj</code> is a String equal to this
   * artefact's id, or an Artefact with the same id.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof String)
    {
      return getId().equals(obj);
    }

    if (!(obj instanceof Artefact))
    {
      return false;
    }

    return getId().equals(((Artefact) obj).getId());
  }

  /**
   * Follows the id, as equals does.
   */
  public int hashCode()
  {
    return getId().hashCode();
  }

  public String toString()
  {
    return getId();
  }
}
