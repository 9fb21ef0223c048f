package ca.privelor.ui.resources;

import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;

import org.eclipse.swt.graphics.Color;

/**
 * InputResource is a resource that relates to the input view shown when
 * the user wishes to add a specific file / document to Aura.
 */
public class InputResource extends Resource {

    /** sole instance of this resource */
    private static InputResource instance;

    /**
     * constructor
     */
    private InputResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.ui_input");
    }

    /**
     * gets the default input resource
     */
    public static synchronized InputResource getDefault() {
        if (instance == null) {
            instance = new InputResource();
        }
        return instance;
    }


    /**
     * gets the background colour of the input panel
     */
    public Color getBackgroundColour() {
        String key = "background.color";
        // The colour is stored as a space-separated string, and "0 0 0" applies when the key is
        // absent. WhiteBoardResource uses the same keys, but these values come from the ui_input
        // bundle.
        String defaultValue = "0 0 0";

        String color = getString(key, defaultValue);
        return ImageController.getColour(color);
    }


    /**
     * gets the text for the add document button.
     */
    public String getAddDocumentText() {
        // Falls back to "Add Document" when the key is unset.
        String key = "add.document";
        String defaultValue = "Add Document";
        return getString(key, defaultValue);
    }
}
