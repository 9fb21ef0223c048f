package ca.privelor.artefacts;

import ca.braravex.util.Vector;

import java.io.File;
import java.util.Iterator;

/**
 * A AbstractArtefact represents a type of artefact, its storage location (or
 * those of its parts / aura) on disk, its name and description, and any other
 * information associated with this unit of work.
 */
public class AbstractArtefact implements Artefact
{
  /**
   * The default location of an artefact.
   */
  private static final Location DEFAULT_LOCATION = new Location();

  /**
   * The default content of an artefact.
   */
  private static final Vector DEFAULT_CONTENT = new Vector();

  /**
   * Uniquely identifies the artefact within a project.
   */
  private String id_;

  /**
   * Points to the on-disk location of the artefact.
   */
  private Location location_;

  /**
   * A Vector of Aura associated with the artefact. When initialized, this
   * vector will contain only one Aura, which is the primary Aura associated
   * with the artefact.
   */
  private Vector aura_;

  /**
   * Constructs a AbstractArtefact given an <code>identifier</code> which
   * uniquely identifies this artefact within the application.
   * 
   * @param identifier
   *        the unique id of this artefact.
   */
  public AbstractArtefact(String identifier)
  {
    init(identifier);
  }

  /**
   * Initialize method to be used by constructors.
   * 
   * @param identifier
   *        the unique id to set for this artefact.
   */
  private void init(String identifier)
  {
    // The id is kept as given; equals and getId use it directly, so a null id makes equals throw
    // NullPointerException.
    id_ = identifier;

    // Must exist before addAura, which adds to it; self() relies on this first Aura being at index
    // 0.
    aura_ = new Vector();
    // The primary Aura is named after the id, so getName returns the id until setName is called.
    addAura(new AbstractAura(identifier));
  }

  /**
   * Returns the unique id that identifies the artefact within a project.
   * 
   * @return <code>String</code> the id that uniquely identifies the artefact.
   */
  public String getId()
  {
    return id_;
  }

  /**
   * Returns the name of the artefact. This may not be the same as the id, as
   * the id _must_ uniquely identify the artefact within a project.
   * 
   * @return <code>String</code> the name of the artefact.
   */
  public String getName()
  {
    // Name and description live on the primary Aura, not on the artefact itself.
    return self().getName();
  }

  /**
   * Returns the description of this artefact.
   * 
   * @return <code>Description</code> the description of the artefact.
   */
  public Description getDescription()
  {
    return self().getDescription();
  }

  /**
   * Returns the file at the location of the artefact, or an empty file if no
   * location has been assigned.
   * 
   * @return <code>File</code> the file of the artefact.
   */
  public File getFile()
  {
    // With no location assigned, an empty-path File is returned rather than null.
    return (location_ == null) ? new File("") : new File(location_.getFilename());
  }

  /**
   * Returns an Iterator of Aura associated with this Artefact. Calling methods
   * should check to see if there are Aura before iterating through them.
   * 
   * @return <code>Iterator</code> an iterator over the Aura.
   */
  public Iterator getAura()
  {
    // The primary Aura comes first in this iteration.
    return aura_.iterator();
  }

  /**
   * Returns the number of Aura associated with an Artefact, including the
   * primary Aura.
   * 
   * @return <code>int</code> the number of Aura associated with this
   *         artefact.
   */
  public int numberOfAura()
  {
    // Never below one, since init always adds the primary Aura.
    return aura_.size();
  }

  /**
   * Sets the name of the primary Aura that represents this artefact.
   * 
   * @param name
   *        the new name of this artefact.
   */
  public void setName(String name)
  {
    self().setName(name);
  }

  /**
   * Sets the description of the primary Aura that represents this artefact.
   * 
   * @param descr
   *        the new description of this artefact.
   */
  public void setDescription(Description descr)
  {
    self().setDescription(descr);
  }

  /**
   * Returns <code>true</code> if <code>obj</code> is a String equal to this
   * artefact's id, or an Artefact with the same id.
   * 
   * @return <code>boolean</code> true if the two objects are equal.
   */
  public boolean equals(Object obj)
  {
    // A String is matched against the id directly, though "x".equals(artefact) stays false because
    // String.equals accepts only Strings.
    if (obj instanceof String)
    {
      String id = (String) obj;
      return (this.getId().equals(id));
    }

    // Any Artefact implementation with the same id is equal, whatever its class, name or location.
    if (!(obj instanceof Artefact))
    {
      return false;
    }

    Artefact artefact = (Artefact) obj;

    if (!this.getId().equals(artefact.getId()))
    {
      return false;
    }

    return true;
  }

  /**
   * Returns the object as a string, which is to say that it returns its id.
   * 
   * @return <code>String</code> the id of the object.
   */
  public String toString()
  {
    return id_;
  }

  /**
   * Returns a reference to the first Aura, which serves as the primary Aura
   * that represents this artefact.
   * 
   * @return <code>AbstractAura</code> the first Aura element in the Vector.
   */
  protected AbstractAura self()
  {
    // The cast holds because init stores an AbstractAura here before any other Aura is added.
    return (AbstractAura) aura_.elementAt(0);
  }

  /**
   * Sets the location of this artefact.
   * 
   * @param location
   *        the new location of the artefact.
   */
  public void setLocation(Location location)
  {
    // Null is accepted; getFile then falls back to an empty path.
    location_ = location;
  }

  /**
   * Adds an Aura to the artefact.
   * 
   * @param aura
   *        the Aura to add.
   */
  public void addAura(Aura aura)
  {
    // The Aura's parent is left as it is; nothing here calls setArtefact.
    aura_.add(aura);
  }
}
