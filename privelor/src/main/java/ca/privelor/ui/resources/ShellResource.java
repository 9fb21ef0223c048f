package ca.privelor.ui.resources;

import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;

import org.eclipse.swt.graphics.Image;

/**
 * ShellResource is a resource that relates to the shell of the main window
 */
public class ShellResource extends Resource {

    /** sole instance of this resource */
    private static ShellResource instance;

    /**
     * constructor
     */
    private ShellResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.ui");
    }

    /**
     * gets the default shell resource
     */
    public static synchronized ShellResource getDefault() {
        if (instance == null) {
            instance = new ShellResource();
        }
        return instance;
    }


    /**
     * gets the logo image for the Aura application
     */
    public Image getLogoImage() {
        String key="logo.image";
        // Returns an Image, unlike the ImageDescriptor getters in ArtefactResource. There is no
        // default, so a missing key yields whatever ImageController returns.
        return ImageController.getImage(getBase(), this, key);
    }


    /**
     * gets the name of the Aura application
     */
    public String getName() {
        String key = "shell.name";
        // Used when "shell.name" is absent from the ui bundle.
        String defaultValue = "Document Aura Visualization";
        return getString(key, defaultValue);
    }
}
