package ca.privelor.ui.resources;

import ca.braravex.util.Resource;

/**
 * MaintenanceTaskResource is a resource that relates to the maintenance task
 * view
 */
public class MaintenanceTaskResource extends Resource {

    /** sole instance of this resource */
    private static MaintenanceTaskResource instance;

    /**
     * constructor
     */
    private MaintenanceTaskResource() {
        init();
    }

    private void init() {
        // The bundle name is mixed case, unlike the other resource bundles; it must match exactly
        // as written.
        add("ca.privelor.resources.MaintenanceTask");
    }

    /**
     * gets the default maintenance task resource
     */
    public static synchronized MaintenanceTaskResource getDefault() {
        if (instance == null) {
            instance = new MaintenanceTaskResource();
        }
        return instance;
    }


    /**
     * gets the string for the status column
     */
    public String getStatusName() {
        // Unlike the other columns, the status header defaults to an empty string.
        String key = "maintenanceTask.status";
        String defaultValue = "";
        return getString(key, defaultValue);
    }
    /**
     * The status column defaults to 30, narrower than the 150 default of the other three columns.
     */
    public int getStatusWidth() {
        // Each column's width key is its name key plus ".width", read as an int with the default
        // used when unset.
        String key = "maintenanceTask.status.width";
        int defaultValue = 30;
        return getInt(key, defaultValue);
    }


    /**
     * gets the string for the description column
     */
    public String getDescriptionName() {
        String key = "maintenanceTask.description";
        String defaultValue = "Description";
        return getString(key, defaultValue);
    }
    public int getDescriptionWidth() {
        String key = "maintenanceTask.description.width";
        int defaultValue = 150;
        return getInt(key, defaultValue);
    }


    /**
     * gets the string for the artefact column
     */
    public String getArtefactName() {
        String key = "maintenanceTask.artefact";
        String defaultValue = "Artefact";
        return getString(key, defaultValue);
    }
    public int getArtefactWidth() {
        String key = "maintenanceTask.artefact.width";
        int defaultValue = 150;
        return getInt(key, defaultValue);
    }


    /**
     * gets the string for the location column
     */
    public String getLocationName() {
        String key = "maintenanceTask.location";
        String defaultValue = "Location";
        return getString(key, defaultValue);
    }
    public int getLocationWidth() {
        String key = "maintenanceTask.location.width";
        int defaultValue = 150;
        return getInt(key, defaultValue);
    }

    
    /**
     * gets the string for completed menu item
     */
    public String getCompletedMenuName() {
        // Each of the four menu texts reads its own "maintenanceTask.menu." key and falls back to
        // the English sentence shown when it is unset.
        String key = "maintenanceTask.menu.complete";
        String defaultValue = "This task is complete";
        return getString(key, defaultValue);
    }
    

    /**
     * gets the string for needs verification menu item
     */
    public String getNeedsVerificationMenuName() {
        String key = "maintenanceTask.menu.needsVerification";
        String defaultValue = "This task needs to be verified";
        return getString(key, defaultValue);
    }

    
    /**
     * gets the string for needs maintenance menu item
     */
    public String getNeedsMaintenanceMenuName() {
        String key = "maintenanceTask.menu.needsMaintenance";
        String defaultValue = "This task needs maintenance";
        return getString(key, defaultValue);
    }


    /**
     * gets the string for ignore menu item
     */
    public String getIgnoreMenuName() {
        String key = "maintenanceTask.menu.ignore";
        String defaultValue = "This task does not need maintenance";
        return getString(key, defaultValue);
    }
}
