package ca.privelor.project;

import ca.privelor.artefacts.History;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.artefacts.structure.Depot;

/**
 * A Project names the files that hold its depot, its structure, its relations
 * and its usage history, and reads them.
 *
 * @see ca.privelor.xml.ProjectXmlConverter
 */
public interface Project
{
  public String getName();

  public String getDepotFile();

  public String getStructureFile();

  public String getRelationFile();

  public String getHistoryFile();

  /**
   * Returns the depot read from the depot file.
   */
  public Depot getDepot();

  /**
   * Returns the structure read from the structure file, its artefacts taken
   * from the depot.
   */
  public Structure getStructure();

  /**
   * Returns the history read from the history file.
   */
  public History getHistory();
}
