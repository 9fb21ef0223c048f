package ca.privelor.resources;

import ca.braravex.util.Resource;

import java.util.Vector;

/**
 * RoleResource is a resource holding a list of roles
 */
public class RoleResource extends Resource {

    /** sole instance of this resource */
    private static RoleResource instance;

    /**
     * constructor
     */
    private RoleResource() {
        init();
    }

    private void init() {
        add("ca.privelor.resources.role");
    }

    /**
     * gets the default role resource
     */
    public static synchronized RoleResource getDefault() {
        if (instance == null) {
            instance = new RoleResource();
        }
        return instance;
    }

    /**
     * gets the default role
     */
    public String getDefaultRole() {
        // The first entry of "role.list" is the default role. "developer" is used only when the
        // list is empty.
        String key="role.list";
        String defaultValue="developer";
        Vector tasks=getList(key);
        if(tasks.size()==0)return defaultValue;
        return (String)tasks.elementAt(0);
    }


    /**
     * normalizes the role to a known value
     */
    public String normalize(String task) {
        String key="role.list";
        Vector tasks=getList(key);
        // With an empty list every input maps to the default role. An unknown or null value
        // becomes the first listed role.
        if(tasks.size()==0)return getDefaultRole();
        if(!tasks.contains(task)) return (String)tasks.elementAt(0);
        return task;
    }
}
