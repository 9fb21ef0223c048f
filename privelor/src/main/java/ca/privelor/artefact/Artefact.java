package ca.privelor.artefact;

import ca.privelor.artefact.components.Description;
import ca.privelor.artefact.components.Location;

import java.util.Iterator;

/**
 * An artefact of a whiteboard: a unit of work with a name, a description, an
 * on-disk location and references to other artefacts.
 */
public interface Artefact
{
  /**
   * Returns the id that uniquely identifies the artefact.
   */
  public String getId();

  public String getName();

  public Description getDescription();

  public Location getLocation();

  /**
   * Returns an Iterator over the references of the artefact.
   *
   * @see Reference
   */
  public Iterator getReferences();

  public int getNumberOfReferences();
}
