package ca.privelor.ui.resources;

import ca.braravex.util.Resource;

/**
 * ResultSetViewResource is a resource that relates to the result set view
 */
public class ResultSetViewResource extends Resource {

    /** sole instance of this resource */
    private static ResultSetViewResource instance;

    /**
     * constructor
     */
    private ResultSetViewResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.resultSetView");
    }

    /**
     * gets the default result view resource
     */
    public static synchronized ResultSetViewResource getDefault() {
        if (instance == null) {
            instance = new ResultSetViewResource();
        }
        return instance;
    }


    /**
     * gets the string for the maintenance column
     */
    public String getMaintenanceText() {
        // The maintenance and rank headers default to "-", a one-character placeholder.
        String key = "column.maintenance";
        String defaultValue = "-";
        return getString(key, defaultValue);
    }

    /**
     * gets the string for the rank column
     */
    public String getRankText() {
        String key = "column.rank";
        String defaultValue = "-";
        return getString(key, defaultValue);
    }


    /**
     * gets the string for the artefact name column
     */
    public String getNameText() {
        // The name and description headers fall back to English text.
        String key = "column.name";
        String defaultValue = "Artefact Name";
        return getString(key, defaultValue);
    }


    /**
     * gets the string for the description column
     */
    public String getDescriptionText() {
        // The key is abbreviated as "column.descr"; a properties entry must use that exact
        // spelling.
        String key = "column.descr";
        String defaultValue = "Description";
        return getString(key, defaultValue);
    }
}
