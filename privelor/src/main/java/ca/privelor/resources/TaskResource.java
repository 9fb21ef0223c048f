package ca.privelor.resources;

import ca.braravex.util.Resource;

import java.util.Vector;

/**
 * TaskResource is a resource holding a list of tasks that are necessary
 * for Aura to function
 */
public class TaskResource extends Resource {

    /** sole instance of this resource */
    private static TaskResource instance;

    /**
     * constructor
     */
    private TaskResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.task");
    }

    /**
     * gets the default task resource
     */
    public static synchronized TaskResource getDefault() {
        if (instance == null) {
            instance = new TaskResource();
        }
        return instance;
    }

    /**
     * gets the default task type
     */
    public String getDefaultTask() {
        // This reads the same key as NameResource but from the "ca.privelor.resources.task" bundle, so
        // the two lists can differ. "browse" is used only when the list is empty.
        String key="task.list";
        String defaultValue="browse";
        Vector tasks=getList(key);
        if(tasks.size()==0)return defaultValue;
        return (String)tasks.elementAt(0);
    }


    /**
     * normalizes the task to a known value
     */
    public String normalize(String task) {
        String key="task.list";
        Vector tasks=getList(key);
        // With an empty list every input maps to the default. An unknown or null task becomes the
        // first listed task.
        if(tasks.size()==0)return getDefaultTask();
        if(!tasks.contains(task)) return (String)tasks.elementAt(0);
        return task;
    }
}
