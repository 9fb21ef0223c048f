package ca.privelor.resources;

import ca.braravex.util.Debug;
import ca.braravex.util.Resource;

/**
 * RelevanceResource is a resource that lists the weighting of relevancy
 * factors for ranking documents
 */
public class RelevanceResource extends Resource {

    /** the only instance of this resource */
    private static RelevanceResource instance;

    /**
     * constructor
     */
    private RelevanceResource() {
        init();
    }

    private void init() {
        add("tmp");
        add("ca.privelor.resources.relevance");
        // These prints run once, when the singleton is first created by getDefault.
        Debug.defaultPrintln(this, getResource(0));
        Debug.defaultPrintln(this, setString("a", "b"));
    }

    /**
     * gets the default relevance resource
     */
    public static synchronized RelevanceResource getDefault() {
        if (instance == null) {
            instance = new RelevanceResource();
        }
        return instance;
    }

///////////////////////////////////////////////////////////////////////////
//  ACCESSOR FUNCTIONS

    /**
     * gets the weighting factor for the age of files
     */
    public int getAgeFactor() {
        // The accessors differ only in the key they pass to getFactor.
        String key = "relevance.factor.age";
        return getFactor(key);
    }

    /**
     * gets the weighting factor for how authoritative a source is
     */
    public int getAuthoritativeFactor() {
        String key = "relevance.factor.authoritative";
        return getFactor(key);
    }

    /**
     * gets the weighting factor for reference integrity
     */
    public int getReferenceIntegrityFactor() {
        String key = "relevance.factor.ri";
        return getFactor(key);
    }

///////////////////////////////////////////////////////////////////////////
//  IMPLEMENTATION FUNCTIONS

    /**
     * gets the factor given a key
     */
    public int getFactor(String key) {
        // Every factor defaults to 40 when its key is unset, so unconfigured weights are all
        // equal. Because this is public, any key in the registered bundles can be read as a
        // factor.
        return getInt(key, 40);
    }
}
