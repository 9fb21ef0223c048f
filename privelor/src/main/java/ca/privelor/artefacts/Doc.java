package ca.privelor.artefacts;

/**
 * Represents a Document typically created by the user with a word processor
 * such as MS Word(tm) or StarOffice(tm)
 */
public class Doc extends AbstractArtefact
{
  /*
   * (non-Javadoc)
   *
   * @see ca.privelor.artefacts.AbstractArtefact#AbstractArtefact(java.lang.String)
   */
  public Doc(String id)
  {
    // Adds no state; the id also names the primary Aura.
    super(id);
  }
  
}
