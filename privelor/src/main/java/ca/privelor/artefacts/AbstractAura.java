package ca.privelor.artefacts;

/**
 * An Aura represents everything that isn't the actual artefact itself, and yet
 * still needs a name, description and is tied to the notion of an artefact.
 */
public class AbstractAura implements Aura
{
  /**
   * The default name that will be used by getName when one hasn't been
   * explicitly assigned.
   */
  private static final String DEFAULT_NAME = "";

  /**
   * The default description that will be used by getDescription when one hasn't
   * been explicitly assigned.
   */
  private static final Description DEFAULT_DESCR = new Description();

  /**
   * The name to identify the Aura within the artefact.
   */
  private String name_;

  /**
   * A description of the Aura.
   */
  private Description descr_;

  /**
   * A reference to an artefact that this Aura is a part of. Can be null if
   * there is no artefact.
   */
  private Artefact parent_;

  /**
   * Constructs a AbstractAura given a <code>name</code> which identifies this
   * Aura within the Artefact.
   * 
   * @param name
   *        the name of this artefact.
   */
  public AbstractAura(String name)
  {
    init(name);
  }

  /**
   * Initialize method to be used by constructors.
   * 
   * @param name
   *        represents the name of the artefact.
   */
  private void init(String name)
  {
    // A null name is stored as given; getName substitutes the empty string.
    name_ = name;
  }

  /**
   * Returns the name of the auracle. This may not be the same as the id, as
   * the id _must_ uniquely identify the artefact within a project.
   * 
   * @return <code>String</code> the name of the artefact.
   */
  public String getName()
  {
    // A null name reads as "", so equals and toString never see null from this side.
    return (name_ == null) ? DEFAULT_NAME : name_;
  }

  /**
   * Returns the description of this artefact.
   * 
   * @return <code>Description</code> the description of the artefact.
   */
  public Description getDescription()
  {
    // Every Aura without its own description shares the one DEFAULT_DESCR instance, so setText or
    // setCategory on the returned object changes the default for all of them.
    return (descr_ == null) ? DEFAULT_DESCR : descr_;
  }

  /**
   * Returns <code>true</code> if this Aura is part of an artefact, which is to
   * say that a parent artefact has been assigned to it.
   * 
   * @return <code>boolean</code> true if the Aura is part of an artefact.
   */
  public boolean isPartOfAnArtefact()
  {
    // Only setArtefact sets the parent; the constructor leaves it null.
    return (parent_ != null);
  }

  /**
   * Returns a pointer to the Artefact this Aura belongs to, or <code>null</code>
   * if it isn't part of an Artefact. In other words, if
   * <code>isPartOfAnArtefact</code> returns true, then that artefact is
   * returned here.
   * 
   * @return <code>Artefact</code> the artefact that this AbstractAura is attached to.
   */
  public Artefact belongsTo()
  {
    return parent_;
  }

  /**
   * Sets the name of this Aura only.
   * 
   * @param name
   *        the new name of the Aura.
   */
  public void setName(String name)
  {
    name_ = name;
  }

  /**
   * Sets the description of this Aura only.
   * 
   * @param descr
   *        the new description of this Aura.
   */
  public void setDescription(Description descr)
  {
    descr_ = descr;
  }

  /**
   * Sets the Aura's parent, which is to say that this is the artefact that the
   * Aura is a part of.
   * 
   * @param parent
   *        the aura's parent reference.
   */
  public void setArtefact(Artefact parent)
  {
    // Null is accepted and makes isPartOfAnArtefact false again.
    parent_ = parent;
  }

  /**
   * Returns <code>true</code> if <code>obj</code> is an Aura with the same
   * name as this one.
   * 
   * @return <code>boolean</code> true if the two objects are equal.
   */
  public boolean equals(Object obj)
  {
    // A null argument returns false.
    if (!(obj instanceof Aura))
    {
      return false;
    }

    Aura aura = (Aura) obj;

    // Equality is by name only; description and parent are ignored, and a null name on this side
    // compares as "".
    if (!this.getName().equals(aura.getName()))
    {
      return false;
    }

    return true;
  }

  /**
   * Returns the object as a string, which is to say that it returns its name.
   * 
   * @return <code>String</code> the name of the Aura.
   */
  public String toString()
  {
    return getName();
  }
}
