package ca.privelor.artefact;

/**
 * The artefact of a usage that has no artefact: an empty id and name, and no
 * references.
 */
public class NullArtefact extends AbstractArtefact
{
  private static NullArtefact this_;

  private NullArtefact()
  {
    super("", "");
  }

  public static synchronized NullArtefact getDefault()
  {
    if (this_ == null)
    {
      this_ = new NullArtefact();
    }
    return this_;
  }
}
