package ca.privelor.artefacts;

/**
 * Represents a source code file.
 */
public class SourceCode extends AbstractArtefact
{
  /*
   * (non-Javadoc)
   *
   * @see ca.privelor.artefacts.AbstractArtefact#AbstractArtefact(java.lang.String)
   */
  public SourceCode(String id)
  {
    // Adds no state; the id also names the primary Aura.
    super(id);
  }

}
