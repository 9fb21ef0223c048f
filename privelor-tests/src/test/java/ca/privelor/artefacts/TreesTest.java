/*
 * Tests the sorting and structure trees: name sorting in both ResultSet classes, the Depot's
 * configuration tree, the parent and child types that nodes accept, the Association's refusals,
 * and that Id.next counts up. Two packages have classes with the same simple names, Data, Folder
 * and ResultSet. The sorting ones are imported and the structure ones are written with their full
 * package name, so each line shows which tree it builds.
 */
package ca.privelor.artefacts;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.sorting.ResultSet;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.artefacts.structure.Association;
import ca.privelor.artefacts.structure.Configuration;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.project.Id;

import java.util.Iterator;

import junit.framework.TestCase;

/**
 * The trees, their type rules and the association's rules; and the ids
 * of new artefacts.
 */
public class TreesTest extends TestCase {

  /**
   * Builds a Doc with the given id and name. Some tests give two artefacts the same id on purpose.
   */
  private static AbstractArtefact named(String id, String name) {
    AbstractArtefact artefact = new Doc(id);
    artefact.setName(name);
    return artefact;
  }

  public void test_resultSet_sortByName() {
    Vector artefacts = new Vector();
    artefacts.add(named("1", "tape"));
    artefacts.add(named("2", "manual"));
    artefacts.add(named("3", "design"));
    // The sorting ResultSet is filled from an iterator of artefacts, and each child comes back as
    // sorting Data holding an artefact.
    ResultSet rs = new ResultSet(artefacts.iterator());
    rs.sortByName();
    StringBuffer names = new StringBuffer();
    for (Iterator iter = rs.getChildrenIterator(); iter.hasNext();)
      names.append(((Data) iter.next()).getData().getName() + " ");
    assertEquals("design manual tape ", names.toString());

    // The structure ResultSet takes Data nodes built by hand, each keyed by the artefact's id and
    // holding the artefact.
    ca.privelor.artefacts.structure.ResultSet found = new ca.privelor.artefacts.structure.ResultSet();
    for (Iterator iter = artefacts.iterator(); iter.hasNext();) {
      Artefact artefact = (Artefact) iter.next();
      ca.privelor.artefacts.structure.Data data = new ca.privelor.artefacts.structure.Data(artefact.getId());
      data.setData(artefact);
      found.add(data);
    }
    found.sortByName();
    names = new StringBuffer();
    for (Iterator iter = found.getChildrenIterator(); iter.hasNext();)
      names.append(((ca.privelor.artefacts.structure.Data) iter.next()).getData().getName() + " ");
    // Both trees put tape, manual and design into alphabetical order.
    assertEquals("design manual tape ", names.toString());
  }

  public void test_depot_configurationHoldsAllArtefacts() {
    Depot depot = new Depot();
    depot.add(named("1", "a"));
    depot.add(named("2", "b"));
    // A second artefact with id 2 is added. The folder still holds two children, and the one at
    // index 1 is named b, so a repeated id keeps the first artefact.
    depot.add(named("2", "again"));
    Configuration config = depot.getConfiguration();
    // The same configuration object comes back on each call, so it is built once and kept.
    assertSame(config, depot.getConfiguration());
    assertEquals(1, config.numChildren());
    ca.privelor.artefacts.structure.Folder all = (ca.privelor.artefacts.structure.Folder) config.getAllChildren().firstElement();
    assertEquals("all", all.getName());
    assertEquals(2, all.numChildren());
    assertEquals("b", ((ca.privelor.artefacts.structure.Data) all.getAllChildren().elementAt(1)).getData().getName());
  }

  public void test_association_refusesNullAndSelfLinks() {
    Association association = new Association();
    assertFalse(association.add(null, "a"));
    assertFalse(association.add("a", null));
    // Two artefacts with one id count as a self link, even though they are different objects with
    // different names.
    assertFalse(association.add(named("1", "x"), named("1", "y")));
    assertTrue(association.add("a", "b"));
    // After one accepted link, points() yields a first element that is not null.
    assertFalse(association.points().next() == null);
  }

  public void test_structuredNode_parentAndChildTypes() {
    Structure structure = new Structure("s");
    Folder folder = new Folder("f");
    Data data = new Data(named("1", "x"));
    // The type rules are these: a Structure takes only Folders, Data takes no children, and a node
    // from one package's tree refuses nodes from the other's.
    assertFalse("a structure holds folders only", structure.add(data));
    assertTrue(structure.add(folder));
    assertTrue(folder.add(data));
    // Adding a child sets that child's parent.
    assertSame(folder, data.getParent());
    assertFalse("data is a leaf", data.add(new Folder("g")));
    assertTrue(data.isLeaf());
    assertFalse("a sorting folder takes no structure data", folder.add(new ca.privelor.artefacts.structure.Data("d")));
    assertFalse("a structure folder takes no sorting data",
      new ca.privelor.artefacts.structure.Folder("h").add(new Data("e")));
    // A sorting ResultSet takes Data directly, which a Structure refuses.
    assertTrue(new ResultSet().add(new Data("r")));
  }

  public void test_id_nextCounts() {
    int first = Integer.parseInt(Id.next());
    // Consecutive calls give decimal ids one apart. The first value depends on ids drawn earlier,
    // so only the step is checked.
    assertEquals(first + 1, Integer.parseInt(Id.next()));
  }
}
