package ca.privelor.artefacts;

/**
 * The Comment class represents an Aura that lets the user comment on an
 * Artefact. It draws its parameters from Aura.
 */
public class Comment extends AbstractAura
{
  /*
   * (non-Javadoc)
   * 
   * @see ca.privelor.artefacts.AbstractAura#AbstractAura(java.lang.String)
   */
  public Comment(String name)
  {
    // The name becomes the Aura's name; the parent artefact stays unset.
    super(name);
  }

}
