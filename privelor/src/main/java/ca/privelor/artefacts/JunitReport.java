package ca.privelor.artefacts;

/**
 * Represents an XML-formatted Junit report.
 */
public class JunitReport extends AbstractArtefact
{
  /*
   * (non-Javadoc)
   *
   * @see ca.privelor.artefacts.AbstractArtefact#AbstractArtefact(java.lang.String)
   */
  public JunitReport(String id)
  {
    // Adds no state; the id also names the primary Aura.
    super(id);
  }

}
