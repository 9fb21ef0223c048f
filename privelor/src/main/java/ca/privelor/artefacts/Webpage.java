package ca.privelor.artefacts;

/**
 * Represents a Web page XHTML, HTML, SGML
 */
public class Webpage extends AbstractArtefact
{
  /*
   * (non-Javadoc)
   *
   * @see ca.privelor.artefacts.AbstractArtefact#AbstractArtefact(java.lang.String)
   */
  public Webpage(String id)
  {
    // Adds no state; the id also names the primary Aura.
    super(id);
  }

}
