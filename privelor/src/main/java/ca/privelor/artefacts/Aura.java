package ca.privelor.artefacts;

/**
 * An Aura represents everything that isn't the actual artefact itself, and yet
 * still needs a name, description and is tied to the notion of an artefact.
 */
public interface Aura
{

  /**
   * Returns the name of the auracle. This may not be the same as the id, as
   * the id _must_ uniquely identify the artefact within a project.
   * 
   * @return <code>String</code> the name of the artefact.
   */
  public abstract String getName();

  /**
   * Returns the description of this artefact.
   * 
   * @return <code>Description</code> the description of the artefact.
   */
  public abstract Description getDescription();

  /**
   * Returns <code>true</code> if this Aura is part of an artefact.
   * 
   * @return <code>boolean</code> true if the Aura is part of an artefact.
   */
  public abstract boolean isPartOfAnArtefact();

  /**
   * Returns a pointer to the Artefact this Aura belongs to, or <code>null</code>
   * if it isn't part of an Artefact. Put another way, if
   * <code>isPartOfAnArtefact</code> returns <code>true</code>, then that parent Artefact is
   * returned here.
   * 
   * @return <code>Artefact</code> the artefact this AbstractAura is a part of.
   */
  public abstract Artefact belongsTo();
}
