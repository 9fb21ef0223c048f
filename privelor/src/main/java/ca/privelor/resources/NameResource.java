package ca.privelor.resources;

import ca.braravex.util.Resource;

import java.util.Vector;

/**
 * NameResource is a resource holding a list of names that are necessary
 * for Aura to function
 */
public class NameResource extends Resource {

    /** sole instance of this resource */
    private static NameResource instance;

    /**
     * constructor
     */
    private NameResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.names");
    }

    /**
     * gets the default name resource
     */
    public static synchronized NameResource getDefault() {
        if (instance == null) {
            instance = new NameResource();
        }
        return instance;
    }

    /**
     * gets the default task type
     */
    public String getDefaultTask() {
        // The first entry of "task.list" is the default task. "browse" is used only when the list
        // is empty.
        String key="task.list";
        String defaultValue="browse";
        Vector tasks=getList(key);
        if(tasks.size()==0)return defaultValue;
        return (String)tasks.elementAt(0);
    }


    /**
     * normalizes the task to a known value
     */
    public String normalizeTask(String task) {
        String key="task.list";
        Vector tasks=getList(key);
        // With an empty list every input maps to the default. An unknown or null task becomes the
        // first listed task, never an error.
        if(tasks.size()==0)return getDefaultTask();
        if(!tasks.contains(task)) return (String)tasks.elementAt(0);
        return task;
    }
}
