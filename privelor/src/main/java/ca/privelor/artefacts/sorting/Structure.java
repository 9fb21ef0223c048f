/*
 * The root of a sorting tree: it accepts only Folder children and registers no parent types.
 * Equality and toString are defined in terms of its name and child list.
 */
package ca.privelor.artefacts.sorting;

import ca.braravex.util.Debug;
import ca.braravex.util.StructuredNode;

public class Structure extends StructuredNode {

    static Class folderClass;

    public Structure() {
        init();
    }

    public Structure(String s) {
        super(s);
        init();
    }

    private void init() {
        addChildType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.sorting.Folder")) : folderClass);
        return;
    }

    // equal when the names and the lists of children match
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (! (o instanceof Structure)) return false;

        Structure c = (Structure) o;
        // toString returns getName, so this line compares the two names.
        if (! toString().equals(c.toString())) return false;
        // Relies on the child Vector's own equals; when the lists differ, both are logged before
        // returning false.
        if (! getAllChildren().equals(c.getAllChildren())) {
            Debug.defaultPrintln(this, "different children:" + getAllChildren() + ":" + c.getAllChildren());
            return false;
        }
        return true;
    }

    /**
     * Returns the name, so equals and the debug log show the node by its name.
     */
    public String toString() {
        return getName();
    }

    static Class classForName(String class_name) {
        Class c = null;
        try {
            c = Class.forName(class_name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return c;
    }

}
