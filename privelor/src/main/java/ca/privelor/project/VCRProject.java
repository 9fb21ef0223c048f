package ca.privelor.project;

import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Location;
import ca.privelor.artefacts.structure.Depot;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Iterator;

/**
 * The sample project of a VCR's documents, whose files ship with the program
 * (ca/privelor/project/vcr). The system property aura.vcr may name another
 * folder that holds depot.xml, structure.xml and history.xml.
 */
public class VCRProject extends DefaultProject
{
  public static final String FOLDER_PROPERTY = "aura.vcr";

  private File folder_;

  public VCRProject()
  {
    super("VCR");
    init();
  }

  private void init()
  {
    String folder = System.getProperty(FOLDER_PROPERTY);
    folder_ = (folder != null) ? new File(folder) : getSampleFolder();
    setDepotFile(new File(folder_, "depot.xml").getPath());
    setStructureFile(new File(folder_, "structure.xml").getPath());
    setHistoryFile(new File(folder_, "history.xml").getPath());
  }

  /**
   * The depot's documents are named relative to the sample folder.
   */
  public Depot getDepot()
  {
    Depot depot = super.getDepot();
    for (Iterator iter = depot.getArtefacts(); iter.hasNext();)
    {
      AbstractArtefact artefact = (AbstractArtefact) iter.next();
      File file = artefact.getFile();
      if (!file.isAbsolute())
      {
        artefact.setLocation(new Location(new File(folder_, file.getPath()).getPath()));
      }
    }
    return depot;
  }

  private static File getSampleFolder()
  {
    URL url = VCRProject.class.getResource("vcr");
    try
    {
      return (url == null) ? new File("vcr") : new File(url.toURI());
    }
    catch (URISyntaxException e)
    {
      return new File(url.getPath());
    }
  }
}
