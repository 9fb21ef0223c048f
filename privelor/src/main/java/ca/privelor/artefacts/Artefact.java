package ca.privelor.artefacts;

import java.io.File;
import java.util.Iterator;

/**
 * An artefact represents a type of artefact, its storage location (or those of
 * its parts / aura) on disk, its name and description, and any other
 * information associated with this unit of work.
 */
public interface Artefact
{
  /**
   * Returns the unique id that identifies the artefact within a project.
   * 
   * @return <code>String</code> the id that uniquely identifies the artefact.
   */
  public abstract String getId();

  /**
   * Returns the name of the artefact. This may not be the same as the id, as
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
   * Returns the file at the location of the artefact. This is used by calling
   * methods to determine the content of the artefact.
   * 
   * @return <code>File</code> the file of the artefact.
   */
  public abstract File getFile();

  /**
   * Returns an Iterator of Aura associated with this Artefact. Calling methods
   * should check to see if there are Aura before iterating through them.
   * 
   * @return <code>Iterator</code> an iterator over the Aura.
   */
  public abstract Iterator getAura();

  /**
   * Returns the number of Aura associated with an Artefact.
   * 
   * @return <code>int</code> the number of Aura associated with this
   *         artefact.
   */
  public abstract int numberOfAura();
}
