package ca.privelor.resources;

import ca.braravex.util.Resource;

/**
 * UsageResource is a resource associated with the usage of various components
 * within Aura
 */
public class UsageResource extends Resource {

    /** the only instance of this resource */
    private static UsageResource instance;

    /**
     * constructor
     */
    private UsageResource() {
        init();
    }

    private void init() {
        // This uses the same bundle as RankResource, so usage keys live alongside the rank keys.
        add("ca.privelor.resources.rank");
    }

    /**
     * gets the default usage resource
     */
    public static synchronized UsageResource getDefault() {
        if (instance == null) {
            instance = new UsageResource();
        }
        return instance;
    }


///////////////////////////////////////////////////////////////////////////
// ACCESSORS

    /**
     * returns the text for the given verification status
     */
    public String getVerifiedText(boolean isVerified) {
        // The key is "verify.true" or "verify.false". If it is unset, the text is just "true" or
        // "false".
        String key = "verify."+isVerified;
        String defaultValue = isVerified+"";

        return getString(key, defaultValue);
    }
}
