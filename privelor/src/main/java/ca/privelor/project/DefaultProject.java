/*
 * Holds a project's name and four file paths as plain strings, and reads the depot, structure and
 * history from those paths through XML converters. Nothing is cached: each getDepot, getStructure
 * or getHistory call reads its file again, and getStructure also reads the depot first so its
 * converter can find the artefacts. A read that fails or yields the wrong type gives a new empty
 * object instead of null. Equality compares the name and all four paths, while the hash uses only
 * the name.
 */
package ca.privelor.project;

import ca.braravex.xml.ObjectXmlConverter;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.History;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.xml.DepotXmlConverter;
import ca.privelor.xml.HistoryXmlConverter;
import ca.privelor.xml.StructureXmlConverter;

import java.io.File;

/**
 * A Project whose file names are set one by one. A file that is missing or
 * cannot be read gives an empty depot, structure or history.
 */
public class DefaultProject implements Project
{
  private String name_;
  private String depotFile_;
  private String structureFile_;
  private String relationFile_;
  private String historyFile_;

  public DefaultProject()
  {
    init("");
  }

  public DefaultProject(String name)
  {
    init(name);
  }

  private void init(String name)
  {
    name_ = name;
    // Paths start as "" rather than null, so equals can call equals on each of them.
    depotFile_ = "";
    structureFile_ = "";
    relationFile_ = "";
    historyFile_ = "";
  }

  public String getName()
  {
    return name_;
  }

  public String getDepotFile()
  {
    return depotFile_;
  }

  public String getStructureFile()
  {
    return structureFile_;
  }

  public String getRelationFile()
  {
    return relationFile_;
  }

  public String getHistoryFile()
  {
    return historyFile_;
  }

  public void setName(String name)
  {
    name_ = name;
  }

  public void setDepotFile(String depotFile)
  {
    depotFile_ = depotFile;
  }

  public void setStructureFile(String structureFile)
  {
    structureFile_ = structureFile;
  }

  public void setRelationFile(String relationFile)
  {
    relationFile_ = relationFile;
  }

  public void setHistoryFile(String historyFile)
  {
    historyFile_ = historyFile;
  }

  public Depot getDepot()
  {
    Object depot = read(new DepotXmlConverter(), getDepotFile());
    // This also covers the null that read returns when the file cannot be read.
    return (depot instanceof Depot) ? (Depot) depot : new Depot();
  }

  public Structure getStructure()
  {
    // The depot is read anew here, so the structure never shares artefacts with an earlier
    // getDepot result.
    Object structure = read(new StructureXmlConverter(getDepot()), getStructureFile());
    return (structure instanceof Structure) ? (Structure) structure : new Structure();
  }

  public History getHistory()
  {
    Object history = read(new HistoryXmlConverter(), getHistoryFile());
    return (history instanceof History) ? (History) history : new History();
  }

  /**
   * Projects with the same name and the same files are equal.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof DefaultProject))
    {
      return false;
    }

    // The cast is safe because the check above has already accepted only DefaultProject.
    Project project = (Project) obj;

    return getName().equals(project.getName())
      && getDepotFile().equals(project.getDepotFile())
      && getStructureFile().equals(project.getStructureFile())
      && getRelationFile().equals(project.getRelationFile())
      && getHistoryFile().equals(project.getHistoryFile());
  }

  public int hashCode()
  {
    // Equal projects always share a name, so hashing on the name alone keeps hash codes consistent
    // with equals.
    return getName().hashCode();
  }

  public String toString()
  {
    return getName();
  }

  /**
   * Reads the named file with the converter; null if it cannot be read.
   */
  protected Object read(ObjectXmlConverter converter, String file)
  {
    XmlStream stream = new XmlStream(converter, new File(file));
    // The object is fetched only after read succeeds, so a failed read never returns a half-read
    // object.
    return stream.read() ? stream.getObject() : null;
  }
}
