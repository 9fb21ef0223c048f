/*
 * Builds a Depot from a real directory tree, with one Doc per file found at any depth, writes it
 * through XmlStream and DepotXmlConverter, then reads it back to check the file names. A History
 * of usages takes the same write and read round trip through HistoryXmlConverter. buildFile and
 * buildDir share the Depot passed in, and buildDir calls itself on each subdirectory.
 */
package ca.privelor.xml;

import ca.braravex.util.Debug;
import ca.braravex.util.PathContent;
import ca.braravex.util.Vector;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.Location;
import ca.privelor.artefacts.usage.DefaultUsage;
import ca.privelor.artefacts.usage.Usage;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.artefacts.History;
import ca.privelor.project.Id;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Builds a depot from the contents of a directory and writes it, and a history, to files in a
 * folder under the build's output, then reads them back.
 */
public class BuildArtefactTest extends TestCase {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(BuildArtefactTest.class);
    }

    /**
     * Each File from the iterator becomes a Doc with a fresh Id.next(), named by the bare file
     * name and located by its absolute path; the iterator must yield File objects or the cast
     * fails.
     */
    protected void buildFile(Depot depot, Iterator files) {
        while (files.hasNext()) {
            File f = (File) files.next();
            AbstractArtefact artefact = new Doc(Id.next());
            artefact.setName(f.getName());
            artefact.setLocation(new Location(f.getAbsolutePath()));
            depot.add(artefact);
        }
    }

    /**
     * For each directory, adds its files and then recurses into its subdirectories, so the whole
     * tree below the starting directories lands in the same depot.
     */
    protected void buildDir(Depot depot, Iterator dirs) {
        PathContent pc = new PathContent();
        while (dirs.hasNext()) {
            File dir = (File) dirs.next();
            buildFile(depot, pc.getFiles(dir).iterator());
            buildDir(depot, pc.getDirectories(dir).iterator());
        }
    }

    /**
     * Only the files and subdirectories of dir are visited, not dir itself, so the depot holds one
     * artefact per file below it.
     */
    public void assert_build(File dir, File file) {
        Depot depot = new Depot();
        PathContent pc = new PathContent();
        buildFile(depot, pc.getFiles(dir).iterator());
        buildDir(depot, pc.getDirectories(dir).iterator());
        DepotXmlConverter dxc = new DepotXmlConverter();
        XmlStream stream = new XmlStream(dxc, file);
        Vector v = new Vector();
        v.addAll(depot.getArtefacts());
        Debug.defaultPrintln(this, v);
        assertTrue("should be able to read stream:" + file, stream.write(depot));
    }

    public void assert_buildHistory(History history, File file) {
        XmlStream stream = new XmlStream(new HistoryXmlConverter(), file);
        assertTrue("should be able to write to stream:" + file, stream.write(history));
    }

    /**
     * The folder under the build's output that the tests fill and write to.
     */
    protected File getFolder() {
        return new File(System.getProperty("build.directory", "target"), "vcr");
    }

    public void test_build() throws Exception {
        File dir = new File(getFolder(), "doc");
        // mkdirs on sub also creates doc and the vcr folder, which the FileWriter calls and the
        // depot file need.
        new File(dir, "sub").mkdirs();
        // Creating and closing a FileWriter leaves an empty file; one file at the top and one in
        // sub check that buildDir's recursion reaches nested files.
        new FileWriter(new File(dir, "a.txt")).close();
        new FileWriter(new File(dir, "sub" + File.separator + "b.txt")).close();
        File file = new File(getFolder(), "depot.txt");
        assert_build(dir, file);
        XmlStream stream = new XmlStream(new DepotXmlConverter(), file);
        assertTrue(stream.read());
        Vector names = new Vector();
        for (Iterator iter = ((Depot) stream.getObject()).getArtefacts(); iter.hasNext();)
            names.add(((Artefact) iter.next()).getName());
        // Exactly two names, a.txt and b.txt, one from each level, with no entries for the
        // directories themselves.
        assertEquals(2, names.size());
        assertTrue(names.contains("a.txt") && names.contains("b.txt"));
    }

    public void test_build_history() {
        // This test may run before test_build, so it creates the folder itself.
        getFolder().mkdirs();
        File file = new File(getFolder(), "history.txt");
        History history = new History();
        for (int i = 0; i < 5; i++) {
            DefaultUsage usage = new DefaultUsage(i + "");
            usage.setComment("the comment: " + i);
            usage.setRole("developer");
            usage.setTask("searching");
            history.add(usage);
        }
        assert_buildHistory(history, file);
        XmlStream stream = new XmlStream(new HistoryXmlConverter(), file);
        assertTrue(stream.read());
        Iterator iter = ((History) stream.getObject()).getHistory();
        // Usages come back in the order added, comments 0 to 4, and no sixth one follows.
        for (int i = 0; i < 5; i++)
            assertEquals("the comment: " + i, ((Usage) iter.next()).getComment());
        assertFalse(iter.hasNext());
    }
}
