package ca.privelor.ui.resources;

import ca.braravex.util.Resource;

/**
 * RelevancerSettingsResource is a resource that relates to the relevance
 * settings view shown when the user wishes to tweak the ranked results
 */
public class RelevancerSettingsResource extends Resource {

    /** sole instance of this resource */
    private static RelevancerSettingsResource instance;

    /**
     * constructor
     */
    private RelevancerSettingsResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.ui_relevance");
    }

    /**
     * gets the default relevance resource
     */
    public static synchronized RelevancerSettingsResource getDefault() {
        if (instance == null) {
            instance = new RelevancerSettingsResource();
        }
        return instance;
    }


    /**
     * gets the string for the default group text
     */
    public String getGroupText() {
        // The group title and intro text head the settings panel. Both fall back to English
        // defaults.
        String key = "group.text";
        String defaultValue = "Relevance Settings";
        return getString(key, defaultValue);
    }

    /**
     * gets the string for the intro to relevance settings
     */
    public String getIntroText() {
        String key = "group.intro";
        // The two literals join into one default sentence.
        String defaultValue = "Select the appropriate weighting factor for " +
                "each of the following factors:";
        return getString(key, defaultValue);
    }


    /**
     * gets the string for the age relevance factor
     */
    public String getAgeText() {
        // Each factor reads a label key "relevance.<factor>" and a tooltip key
        // "relevance.<factor>.toolTip", each with an English default.
        String key = "relevance.age";
        String defaultValue = "Age";
        return getString(key, defaultValue);
    }
    public String getAgeToolTip() {
        String key = "relevance.age.toolTip";
        String defaultValue = "Set how important the age of a document " +
                "reflects its relevance.";
        return getString(key, defaultValue);
    }



    /**
     * gets the string for the integrity relevance factor
     */
    public String getIntegrityText() {
        String key = "relevance.integrity";
        String defaultValue = "Integrity";
        return getString(key, defaultValue);
    }
    public String getIntegrityToolTip() {
        String key = "relevance.integrity.toolTip";
        String defaultValue = "Set how important the integrity of the " +
                "references in your document reflects an artefacts relevance.";
        return getString(key, defaultValue);
    }



    /**
     * gets the string for the authority relevance factor
     */
    public String getAuthorityText() {
        String key = "relevance.authority";
        String defaultValue = "Authority";
        return getString(key, defaultValue);
    }
    public String getAuthorityToolTip() {
        String key = "relevance.authority.toolTip";
        String defaultValue = "Set how important the # of in / out " +
                "references reflect an artefacts relevance " +
                "(like Google ranking).";
        return getString(key, defaultValue);
    }



    /**
     * gets the string for the usage relevance factor
     */
    public String getUsageText() {
        // The usage and feedback labels follow the same label and tooltip key pattern.
        String key = "relevance.usage";
        String defaultValue = "Usage";
        return getString(key, defaultValue);
    }
    public String getUsageToolTip() {
        String key = "relevance.usage.toolTip";
        String defaultValue = "Set how important the usage (frequency and " +
                "recency) reflect an artefacts relevance.";
        return getString(key, defaultValue);
    }


    /**
     * gets the string for the feedback relevance factor
     */
    public String getFeedbackText() {
        String key = "relevance.feedback";
        String defaultValue = "Feedback";
        return getString(key, defaultValue);
    }
    public String getFeedbackToolTip() {
        String key = "relevance.feedback.toolTip";
        String defaultValue = "Set how important feedback from others " +
                "reflect an artefacts relevance.";
        return getString(key, defaultValue);
    }
}
