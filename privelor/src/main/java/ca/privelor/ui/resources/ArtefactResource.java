package ca.privelor.ui.resources;

import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * ArtefactResource is a resource holding the images and menu text
 * used for artefacts
 */
public class ArtefactResource extends Resource {

    /** sole instance of this resource */
    private static ArtefactResource instance;

    /**
     * constructor
     */
    private ArtefactResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.ui_artefact");
    }

    /**
     * gets the default artefact resource
     */
    public static synchronized ArtefactResource getDefault() {
        if (instance == null) {
            instance = new ArtefactResource();
        }
        return instance;
    }

    /**
     * gets the Aura image
     */
    public ImageDescriptor getAuraImageDescriptor() {
        // Image getters take no default. What a missing key yields is decided by ImageController.
        String key = "aura.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * returns the image for a document type folder
     */
    public ImageDescriptor getFolderImage() {
        // The folder and Aura images have no highlighted counterpart.
        String key = "folder.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * gets the image associated with documents
     */
    public ImageDescriptor getDocImageDescriptor() {
        String key = "document.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }
    /**
     * This is the highlighted variant of the document image: the same key with ".highlight"
     * appended.
     */
    public ImageDescriptor getDocHighlightImageDescriptor() {
        String key = "document.image.highlight";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * gets the image associated with source code
     */
    public ImageDescriptor getSourceCodeImageDescriptor() {
        String key = "sourcecode.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }
    /**
     * Highlighted counterpart of the source code image. The key is the plain key plus
     * ".highlight".
     */
    public ImageDescriptor getSourceCodeHighlightImageDescriptor() {
        String key = "sourcecode.image.highlight";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * gets the image associated with webpages
     */
    public ImageDescriptor getWebpageImageDescriptor() {
        String key = "webpage.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }
    /**
     * Highlighted counterpart of the webpage image. The key is the plain key plus ".highlight".
     */
    public ImageDescriptor getWebpageHighlightImageDescriptor() {
        String key = "webpage.image.highlight";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * gets the image associated with javadoc
     */
    public ImageDescriptor getJavaDocImageDescriptor() {
        String key = "javadoc.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }
    /**
     * Highlighted counterpart of the javadoc image. The key is the plain key plus ".highlight".
     */
    public ImageDescriptor getJavaDocHighlightImageDescriptor() {
        String key = "javadoc.image.highlight";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }

    /**
     * gets the image associated with junit reports
     */
    public ImageDescriptor getJunitReportImageDescriptor() {
        String key = "junitreport.image";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }
    /**
     * Highlighted counterpart of the junit report image. The key is the plain key plus
     * ".highlight".
     */
    public ImageDescriptor getJunitReportHighlightImageDescriptor() {
        String key = "junitreport.image.highlight";
        return ImageController.getImageDescriptor(getBase(), this, key);
    }


    /**
     * gets the text string for the browse menu item
     */
    public String getBrowseMenuItemText() {
        // Menu texts fall back to the English default when the key is absent from the ui_artefact
        // bundle.
        String key = "menu.browse";
        String defaultValue = "Browse this document";
        return getString(key, defaultValue);
    }

    /**
     * gets the text string for the add comment menu item
     */
    public String getAddCommentMenuItemText() {
        String key = "menu.addComment";
        String defaultValue = "Add a comment";
        return getString(key, defaultValue);
    }

    /**
     * gets the text string for the search menu item
     */
    public String getSearchMenuItemText() {
        String key = "menu.search";
        String defaultValue = "Search this document";
        return getString(key, defaultValue);
    }
}
