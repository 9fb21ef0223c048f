/*
 * Checks that the XML converters write and read back the depot, one artefact with its auras, a
 * structure resolved against a depot, the history, a project's files and a filter. Most tests
 * write through an XmlStream to a file under the build directory, read it back and inspect the
 * result of getObject. They also assert that both write and read report success. The artefact and
 * structure tests skip files and convert XML elements in memory.
 */
package ca.privelor.xml;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.Filter;
import ca.braravex.xml.FilterXmlConverter;
import ca.braravex.xml.XMLParser;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.AbstractAura;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Description;
import ca.privelor.artefacts.History;
import ca.privelor.artefacts.Location;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.artefacts.usage.DefaultUsage;
import ca.privelor.artefacts.usage.Usage;
import ca.privelor.project.DefaultProject;
import ca.privelor.project.Project;
import ca.privelor.project.VCRProject;

import java.io.File;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * XML persistence through XmlStream of the depot, the structure resolved
 * against a depot, the history, the project and the filter.
 */
public class PersistenceTest extends TestCase {

  /**
   * Output goes under the build.directory system property, or under target when that property is
   * unset; the mkdirs result is ignored because the folder may already exist.
   */
  private File file(String name) {
    File folder = new File(System.getProperty("build.directory", "target"), "persistence");
    folder.mkdirs();
    return new File(folder, name);
  }

  public void test_depot_roundTrip() {
    Depot depot = new Depot();
    AbstractArtefact code = new SourceCode("7");
    code.setName("Main.java");
    code.setLocation(new Location("/src/Main.java"));
    depot.add(code);
    depot.add(new Webpage("8"));
    // A plain AbstractArtefact is expected to come back as a Doc, while SourceCode and Webpage
    // keep their own types.
    depot.add(new AbstractArtefact("6"));
    XmlStream stream = new XmlStream(new DepotXmlConverter(), file("depot.xml"));
    assertTrue(stream.write(depot));
    assertTrue(stream.read());
    Depot read = (Depot) stream.getObject();
    assertTrue(read.getArtefact("8") instanceof Webpage);
    assertTrue(read.getArtefact("6") instanceof ca.privelor.artefacts.Doc);
    Artefact loaded = read.getArtefact("7");
    assertTrue(loaded instanceof SourceCode);
    assertEquals("Main.java", loaded.getName());
    // The Location's path comes back as the artefact's file, and an id that was never added reads
    // back as null.
    assertEquals(new File("/src/Main.java"), loaded.getFile());
    assertNull(read.getArtefact("9"));
  }

  public void test_artefact_keepsItsAuras() {
    AbstractArtefact artefact = new SourceCode("5");
    // The description goes onto the primary aura, so with two added auras the count is three and
    // the description comes first.
    artefact.setDescription(new Description("source", "the deck"));
    artefact.addAura(new AbstractAura("play"));
    artefact.addAura(new AbstractAura("stop"));
    ArtefactXmlConverter converter = new ArtefactXmlConverter();
    // build turns the artefact into an element and load reads it back, with no file involved.
    Artefact read = (Artefact) converter.load(converter.build(artefact));
    assertEquals(3, read.numberOfAura());
    Iterator auras = read.getAura();
    assertEquals(new Description("source", "the deck"), ((Aura) auras.next()).getDescription());
    assertEquals("play", auras.next().toString());
    assertEquals("stop", auras.next().toString());
  }

  public void test_structure_resolvedAgainstDepot() {
    Depot depot = new Depot();
    AbstractArtefact known = new AbstractArtefact("1");
    known.setName("known");
    depot.add(known);
    Structure structure = (Structure) new StructureXmlConverter(depot).load(XMLParser.getElement(
      "<structure><folder name='f'><folder name='g'/><data id='1'/><data id='9'/></folder></structure>"));
    Folder folder = (Folder) structure.getAllChildren().firstElement();
    assertEquals("f", folder.getName());
    assertEquals(3, folder.numChildren());
    // Index 0 is subfolder g; the known entry is expected to hold the depot's own instance, not an
    // equal copy.
    Data first = (Data) folder.getAllChildren().elementAt(1);
    assertSame(known, first.getData());
    Data unknown = (Data) folder.getAllChildren().elementAt(2);
    // An unknown id still yields an artefact with that id, and loading does not add it to the
    // depot.
    assertEquals("9", unknown.getData().getId());
    assertFalse(depot.isArtefact("9"));
  }

  public void test_history_roundTrip() {
    History history = new History();
    DefaultUsage usage = new DefaultUsage("3", DateAndTime.getDefault().getDate("2026-11-20 10:15:00"));
    usage.setTask("search");
    usage.setRole("tester");
    usage.setComment("STOP");
    history.add(usage);
    // This usage sets no task or role, so after the round trip it is expected to carry browse and
    // developer; it is also expected to be read first, though it was added second.
    history.add(new DefaultUsage("4", DateAndTime.add(-30)));
    XmlStream stream = new XmlStream(new HistoryXmlConverter(), file("history.xml"));
    assertTrue(stream.write(history));
    assertTrue(stream.read());
    Iterator read = ((History) stream.getObject()).getHistory();
    Usage first = (Usage) read.next();
    assertEquals("4", first.getArtefactId());
    assertEquals("browse", first.getTask());
    assertEquals("developer", first.getRole());
    Usage second = (Usage) read.next();
    assertEquals("search", second.getTask());
    assertEquals("tester", second.getRole());
    assertEquals("STOP", second.getComment());
    // The fixed date is expected to survive writing and reading exactly.
    assertEquals(usage.getDate(), second.getDate());
  }

  public void test_project_readsItsFiles() {
    Project vcr = new VCRProject();
    int documents = 0;
    // documents is incremented in the loop's update step, after each artefact's file has been
    // checked to exist.
    for (Iterator iter = vcr.getDepot().getArtefacts(); iter.hasNext(); documents++)
      assertTrue(((Artefact) iter.next()).getFile().isFile());
    assertEquals(6, documents);
    assertEquals(4, vcr.getStructure().numChildren());
    int usages = 0;
    for (Iterator iter = vcr.getHistory().getHistory(); iter.hasNext(); iter.next())
      usages++;
    assertEquals(13, usages);

    // A depot file that was never written is expected to give an empty depot, structure and
    // history without an exception.
    DefaultProject missing = new DefaultProject("none");
    missing.setDepotFile(file("no-depot.xml").getPath());
    assertFalse(missing.getDepot().getArtefacts().hasNext());
    assertEquals(0, missing.getStructure().numChildren());
    assertFalse(missing.getHistory().getHistory().hasNext());
  }

  public void test_filter_roundTrip() {
    Filter filter = new Filter();
    filter.include(".*\\.xml");
    filter.exclude("pom\\.xml");
    XmlStream stream = new XmlStream(new FilterXmlConverter(), file("filter.xml"));
    assertTrue(stream.write(filter));
    assertTrue(stream.read());
    Filter read = (Filter) stream.getObject();
    // The exclude pattern wins over the include for pom.xml, and the include pattern is expected
    // back exactly as given.
    assertTrue(read.isMatch("depot.xml"));
    assertFalse(read.isMatch("pom.xml"));
    assertEquals(".*\\.xml", read.getIncludes().next());
  }
}
