/*
 * Tests resource bundles and the helpers built on them: lookups that fall back to the caller's
 * default when a key is missing, tasks and roles mapped onto known values, launch commands chosen
 * per file, images sized from the bundles, and colours parsed from text. The image test opens the
 * shared display first, because SWT images and colours need one.
 */
package ca.privelor.resources;

import ca.braravex.ui.DisplayLoader;
import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;
import ca.privelor.ui.resources.ArtefactResource;
import ca.privelor.ui.resources.ShellResource;
import ca.privelor.ui.resources.WhiteBoardResource;

import java.io.File;
import java.io.FileWriter;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

import junit.framework.TestCase;

/**
 * Bundle lookups with defaults, task and role normalisation, launcher
 * commands, images and colours.
 */
public class ResourcesTest extends TestCase {

  public void test_lookups_fallBackToDefaults() {
    Resource none = new Resource();
    // A missing key returns the default the caller gave, and a missing list comes back empty
    // rather than null.
    assertEquals("fallback", none.getString("no.such.key", "fallback"));
    assertEquals(7, none.getInt("no.such.key", 7));
    assertEquals(0, none.getList("no.such.key").size());
    assertEquals(40, RelevanceResource.getDefault().getAgeFactor());
    assertEquals(1, RankResource.getDefault().getMinimumRank());
    assertEquals(4, RankResource.getDefault().getMaximumRank());
    assertEquals("Document Aura Visualization", ShellResource.getDefault().getName());
  }

  public void test_tasksAndRoles_normalise() {
    TaskResource tasks = TaskResource.getDefault();
    assertEquals("browse", tasks.getDefaultTask());
    assertEquals("verify", tasks.normalize("verify"));
    // Known tasks pass through unchanged. An unknown task such as searching, and null, both become
    // the default browse.
    assertEquals("browse", tasks.normalize("searching"));
    assertEquals("browse", tasks.normalize(null));
    RoleResource roles = RoleResource.getDefault();
    assertEquals("developer", roles.getDefaultRole());
    assertEquals("tester", roles.normalize("tester"));
    // An unknown role falls back to developer.
    assertEquals("developer", roles.normalize("pilot"));
  }

  public void test_launchCommands_byExtension() throws Exception {
    // Files go under build.directory, or under target when that property is unset.
    File folder = new File(System.getProperty("build.directory", "target"), "launch");
    folder.mkdirs();
    File text = new File(folder, "notes.txt");
    File odd = new File(folder, "notes.zzz");
    File plain = new File(folder, "README");
    new FileWriter(text).close();
    new FileWriter(odd).close();
    new FileWriter(plain).close();
    FileResource files = FileResource.getDefault();
    // the launcher stand-in's bundle is first on the tests' class path
    assertEquals("stubs/launcher " + text.getAbsolutePath(), files.getLaunchCommand(text));
    assertEquals("stubs/launcher " + plain.getAbsolutePath(), files.getLaunchCommand(plain));
    assertEquals("stubs/launcher " + odd.getAbsolutePath(), files.getLaunchCommand(odd));
    // A file that does not exist gets an empty command.
    assertEquals("", files.getLaunchCommand(new File(folder, "missing.txt")));
  }

  public void test_imagesAndColours() {
    // The display is created before any image or colour is made.
    DisplayLoader.getDefault().display();
    Image doc = ArtefactResource.getDefault().getDocImageDescriptor().createImage();
    assertEquals(32, doc.getBounds().width);
    Image logo = ShellResource.getDefault().getLogoImage();
    assertEquals(32, logo.getBounds().height);
    assertEquals(new RGB(255, 255, 255), WhiteBoardResource.getDefault().getBackgroundColour().getRGB());
    assertEquals(new RGB(10, 20, 30), ImageController.getRGB("10 20 30"));
    // Fewer than three numbers gives 1 1 1 rather than an error.
    assertEquals(new RGB(1, 1, 1), ImageController.getRGB("10 20"));
    // A colour name is not read as a colour, and black comes back.
    assertEquals(new RGB(0, 0, 0), ImageController.getColour("red").getRGB());
  }
}
