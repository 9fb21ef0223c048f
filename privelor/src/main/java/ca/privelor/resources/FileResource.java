package ca.privelor.resources;

import ca.braravex.util.FileInfo;
import ca.braravex.util.Resource;

import java.io.File;

/**
 * FileResource describes all of the high level functions available to
 * deal with a file resource
 */
public class FileResource extends Resource {

    /** sole instance of this resource */
    private static FileResource instance;

    /**
     * constructor
     */
    private FileResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.file");
    }

    /**
     * gets the default file resource
     */
    public static synchronized FileResource getDefault() {
        // Synchronized so that concurrent first calls create one instance. The bundle is
        // registered on the first call.
        if (instance == null) {
            instance = new FileResource();
        }
        return instance;
    }

    /**
     * gets the command line that launches the given file
     */
    public String getLaunchCommand(File f) {
        // base case
        if (!f.exists()) return "";

        // Launcher keys are "file.launcher." followed by whatever FileInfo.getExtension returns.
        // Files without an extension use "file.launcher.default". A missing file returns an empty
        // string, so callers must check for it before running the command.
        String key = "file.launcher.";
        String defaultKey = key + "default";
        String defaultValue = "rundll32 url.dll,FileProtocolHandler";
        String filename = f.getAbsolutePath();

        // simplest case
        if (!FileInfo.hasExtension(filename)) {
            return getString(defaultKey, defaultValue) + " " + filename;
        }

        // have an extension
        String ext = FileInfo.getExtension(filename);
        String launchKey = key + ext;

        // An extension with no configured launcher falls back to the "file.launcher.default"
        // entry, then to the built-in command. The absolute path follows after one space.
        return getString(launchKey, getString(defaultKey, defaultValue)) + " " + filename;
    }
}
