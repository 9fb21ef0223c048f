/*
 * Opens the whole Aura window with ShellView.open, on the VCR sample when no argument is given and
 * on the project file named by the first argument otherwise. The tests check the ranked table, the
 * structure tree, the whiteboard icons, search, handing a browsed file to the launcher, dragging
 * icons, laying out a reference graph around an artefact, and drops. setUp gives each test a fresh
 * shell on the shared display and tearDown disposes it. The browse test reads a log file named by
 * the AURA_LAUNCH_LOG environment variable, and waitForLine polls it because the launcher does not
 * finish in step with the test.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.DisplayLoader;
import ca.braravex.util.DefaultGraph;
import ca.braravex.util.Graph;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.project.DefaultProject;
import ca.privelor.project.VCRProject;
import ca.privelor.xml.ProjectXmlConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

import junit.framework.TestCase;

/**
 * The Aura window, built the way its start builds it.
 */
public class ShellViewTest extends TestCase {

  private Shell shell_;

  public void setUp() {
    shell_ = new Shell(DisplayLoader.getDefault().display());
  }

  public void tearDown() {
    shell_.dispose();
  }

  /**
   * Column 2 holds the name, so reading every row gives the table order, which is the ranking.
   */
  private Vector rowNames() {
    Table table = (Table) Widgets.first(shell_, Table.class);
    Vector names = new Vector();
    for (int i = 0; i < table.getItemCount(); i++)
      names.add(table.getItem(i).getText(2));
    return names;
  }

  private Vector boardIcons(ShellView view) {
    // Only Label children of the whiteboard's control count as icons.
    return Widgets.find(view.wbView_.getControl(), Label.class);
  }

  public void test_open_vcrSample() {
    ShellView view = ShellView.open(shell_, new String[0]);
    // ranked by LRFU: Controller.java is the most and latest browsed; the project page was only
    // verified, which is not consulting
    assertEquals("[Controller.java, TapeDeck.java, TapeDeck Test Report, User Manual, Design]", rowNames().toString());
    Tree tree = (Tree) Widgets.first(shell_, Tree.class);
    assertEquals(4, tree.getItemCount());
    assertEquals("Documentation", tree.getItem(0).getText());
    assertEquals("User Manual", tree.getItem(0).getItem(0).getText());
    assertEquals(6, boardIcons(view).size());
    assertNotNull(((Label) boardIcons(view).firstElement()).getImage());
  }

  public void test_open_projectFile() throws Exception {
    VCRProject vcr = new VCRProject();
    DefaultProject project = new DefaultProject("copy");
    project.setDepotFile(vcr.getDepotFile());
    project.setStructureFile(vcr.getStructureFile());
    project.setHistoryFile(vcr.getHistoryFile());
    // The copied project points at the VCR sample's depot, structure and history files, so opening
    // it should rank the same five artefacts with Controller.java first.
    File file = File.createTempFile("project", ".xml");
    assertTrue(new XmlStream(new ProjectXmlConverter(), file).write(project));
    ShellView.open(shell_, new String[] { file.getPath() });
    assertEquals(5, rowNames().size());
    assertEquals("Controller.java", rowNames().firstElement());
  }

  public void test_search_goAndEnter() {
    ShellView.open(shell_, new String[0]);
    Text query = (Text) Widgets.first(shell_, Text.class);
    Button go = (Button) Widgets.first(shell_, Button.class);
    assertEquals("go", go.getText());
    query.setText("tape");
    // Go and Enter both run the search. tape matches four artefacts, timer matches only User
    // Manual, and an empty query brings back all five.
    go.notifyListeners(SWT.Selection, new Event());
    assertEquals("[Controller.java, TapeDeck.java, TapeDeck Test Report, Design]", rowNames().toString());
    query.setText("timer");
    query.notifyListeners(SWT.DefaultSelection, new Event());
    assertEquals("[User Manual]", rowNames().toString());
    query.setText("");
    go.notifyListeners(SWT.Selection, new Event());
    assertEquals(5, rowNames().size());
  }

  public void test_browse_handsTheFileToTheLauncher() throws Exception {
    ShellView view = ShellView.open(shell_, new String[0]);
    File log = new File(System.getenv("AURA_LAUNCH_LOG"));
    // Deleting the log first means that any line read later was written by this test.
    log.delete();
    Table table = (Table) Widgets.first(shell_, Table.class);
    table.setSelection(0);
    // setSelection sends no Selection event in SWT, so the event is fired by hand to let the view
    // learn which row is chosen.
    table.notifyListeners(SWT.Selection, new Event());
    // The first menu item browses the selected row, and the launcher records the file's absolute
    // path.
    table.getMenu().getItem(0).notifyListeners(SWT.Selection, new Event());
    // Depot file paths are resolved against the folder that holds the depot file.
    File controller = new File(new VCRProject().getDepotFile()).getParentFile();
    assertEquals(new File(controller, "src/Controller.java").getAbsolutePath(), waitForLine(log, 0));

    // the icon's own menu browses its document
    Label icon = (Label) boardIcons(view).firstElement();
    MenuItem browse = icon.getMenu().getItem(0);
    assertEquals("Browse this document", browse.getText());
    browse.notifyListeners(SWT.Selection, new Event());
    assertEquals(new File(controller, "doc/manual.txt").getAbsolutePath(), waitForLine(log, 1));
  }

  public void test_whiteboard_dragAndReferences() {
    ShellView view = ShellView.open(shell_, new String[0]);
    Control icon = (Control) boardIcons(view).firstElement();
    Point before = icon.getLocation();
    // A press at 5,5 and a move to 25,15 drag the icon by 20 and 10. The move after release must
    // not move it again.
    icon.notifyListeners(SWT.MouseDown, Widgets.mouse(5, 5));
    icon.notifyListeners(SWT.MouseMove, Widgets.mouse(25, 15));
    icon.notifyListeners(SWT.MouseUp, Widgets.mouse(25, 15));
    icon.notifyListeners(SWT.MouseMove, Widgets.mouse(50, 50));
    assertEquals(new Point(before.x + 20, before.y + 10), icon.getLocation());

    Graph graph = new DefaultGraph();
    graph.add(new SourceCode("1"), new Doc("2"));
    graph.add(new SourceCode("1"), new Webpage("3"));
    graph.add(new SourceCode("1"), new Webpage("4"));
    graph.add(new Doc("2"), new Webpage("3"));
    // Each link uses separate objects with the same ids, yet the board shows four icons, so equal
    // ids count as one artefact. Artefact 1 sits first, and the other three lie 50 away from it,
    // within 1.5 for pixel rounding.
    view.setGraph(new SourceCode("1"), graph);
    Vector icons = boardIcons(view);
    assertEquals(4, icons.size());
    Point middle = ((Control) icons.elementAt(0)).getLocation();
    for (int i = 1; i < icons.size(); i++) {
      Point around = ((Control) icons.elementAt(i)).getLocation();
      double distance = Math.hypot(around.x - middle.x, around.y - middle.y);
      assertEquals(50, distance, 1.5);
    }
  }

  public void test_artefactIcon_highlightDisposesTheImageItReplaces() {
    ArtefactView view = ArtefactView.build(new Doc("1"), shell_, 0, 0);
    Label icon = (Label) view.getControl();
    Image normal = icon.getImage();
    // highlight replaces the icon's image: the old image is disposed and the new one is live.
    view.highlight();
    assertTrue(normal.isDisposed());
    assertFalse(icon.getImage().isDisposed());
  }

  public void test_drop_onTreeAndTable() throws Exception {
    ShellView.open(shell_, new String[0]);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Drops report by printing, so standard output is captured, and it is restored in finally even
    // if a drop throws.
    System.setOut(new PrintStream(printed, true));
    try {
      // A file list dropped on the tree prints one line per file, and text dropped on the table
      // prints once.
      Control tree = Widgets.first(shell_, Tree.class);
      ((DropTarget) tree.getData(DND.DROP_TARGET_KEY)).notifyListeners(DND.Drop, Widgets.dndEvent(new String[] { "/tmp/a.txt", "/tmp/b.txt" }));
      Control table = Widgets.first(shell_, Table.class);
      ((DropTarget) table.getData(DND.DROP_TARGET_KEY)).notifyListeners(DND.Drop, Widgets.dndEvent("some text"));
    } finally {
      System.setOut(out);
    }
    String report = printed.toString();
    assertTrue(report, report.contains("dropped: /tmp/a.txt"));
    assertTrue(report, report.contains("dropped: /tmp/b.txt"));
    assertTrue(report, report.contains("dropped: some text"));
  }

  /**
   * Waits for the launcher stand-in to record a line, and returns it.
   */
  private String waitForLine(File log, int index) throws Exception {
    // Up to 100 tries 50 ms apart, about five seconds. A log with too few lines counts as not
    // ready yet.
    for (int i = 0; i < 100; i++) {
      if (log.exists()) {
        java.util.List lines = Files.readAllLines(log.toPath());
        if (lines.size() > index) return (String) lines.get(index);
      }
      Thread.sleep(50);
    }
    // fail throws, but it is an ordinary method, so Java still needs the return below it.
    fail("the launcher recorded no line " + index + " in " + log);
    return null;
  }
}
