/*
 * The root of a structure tree, accepting only Folder children and registering no parent types.
 * The Folder class is loaded by name once and cached in a static field.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.StructuredNode;

public class Configuration extends StructuredNode {

    static Class folderClass;

    public Configuration() {
        init();
    }

    public Configuration(String s) {
        super(s);
        init();
    }

    private void init() {
        addChildType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.structure.Folder")) : folderClass);
        return;
    }

    /**
     * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
     */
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
