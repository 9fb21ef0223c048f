package ca.privelor.artefact;

/**
 * A reference that an artefact holds to another artefact, its source.
 *
 * @see ca.privelor.rank.sequences.InReferenceSequence
 */
public class Reference
{
  private Artefact source_;

  public Reference(Artefact source)
  {
    source_ = source;
  }

  public Artefact getSource()
  {
    return source_;
  }
}
