package ca.privelor.ui.resources;

import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;

import org.eclipse.swt.graphics.Color;

/**
 * WhiteBoardResource is a resource that relates to the white board view shown
 * when the user wishes to input a file / document into Aura.
 */
public class WhiteBoardResource extends Resource {

    /** sole instance of this resource */
    private static WhiteBoardResource instance;

    /**
     * constructor
     */
    private WhiteBoardResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.ui_whiteboard");
    }

    /**
     * gets the default whiteboard resource
     */
    public static synchronized WhiteBoardResource getDefault() {
        if (instance == null) {
            instance = new WhiteBoardResource();
        }
        return instance;
    }


    /**
     * gets the background colour of the white board
     */
    public Color getBackgroundColour() {
        String key = "background.color";
        // Same key as InputResource but read from the ui_whiteboard bundle, so the two panels can
        // have different colours. "0 0 0" applies when the key is absent.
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
