package ca.privelor.resources;

import ca.braravex.util.Resource;

/**
 * RankResource is a resource associated with the ranking of documents within
 * Aura
 */
public class RankResource extends Resource {

    /** the only instance of this resource */
    private static RankResource instance;

    /**
     * constructor
     */
    private RankResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.rank");
    }

    /**
     * gets the default rank resource
     */
    public static synchronized RankResource getDefault() {
        // Synchronized so that concurrent first calls create one instance.
        if (instance == null) {
            instance = new RankResource();
        }
        return instance;
    }


    /**
     * returns the decay frequency in days
     */
    public int getLRD_K_Interval() {
        // Both decay intervals default to 30 days, independently of each other.
        String key = "lrd.k.days";
        int defaultValue = 30;

        return getInt(key, defaultValue);
    }

    /**
     * returns the decay frequency in days
     */
    public int getLRD_TemporalDecay_Interval() {
        String key = "lrd.temporalDecay.days";
        int defaultValue = 30;

        return getInt(key, defaultValue);
    }

    /**
     * returns the lowest valid rank
     */
    public int getMinimumRank() {
        String key = "rank.minimum";
        int defaultValue = 1;

        return getInt(key, defaultValue);
    }

    /**
     * returns the highest valid rank, never below the minimum rank
     */
    public int getMaximumRank() {
        String key = "rank.maximum";
        int defaultValue = 4;

        int days = getInt(key, defaultValue);
        // Keeps the maximum at or above the minimum. For example, a configured minimum of 5 and
        // maximum of 4 gives 5. With no configuration the range is 1 to 4.
        if (days < getMinimumRank()) return getMinimumRank();
        return days;
    }
}
