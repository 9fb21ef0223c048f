package ca.privelor.artefacts;

/**
 * Represents a Javadoc created by the javadoc command-line utility.
 */
public class JavaDoc extends AbstractArtefact
{
  /*
   * (non-Javadoc)
   *
   * @see ca.privelor.artefacts.AbstractArtefact#AbstractArtefact(java.lang.String)
   */
  public JavaDoc(String id)
  {
    // Adds no state; the id also names the primary Aura.
    super(id);
  }

}
