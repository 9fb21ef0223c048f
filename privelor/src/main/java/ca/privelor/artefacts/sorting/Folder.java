/*
 * A tree node that may sit under a Structure or another Folder and may hold Folders and Data
 * nodes, so folders can nest to any depth. init registers these parent and child types. Each class
 * is loaded by name once and cached in a static field.
 */
package ca.privelor.artefacts.sorting;

import ca.braravex.util.StructuredNode;

public class Folder extends StructuredNode {

    static Class structureClass;
    static Class folderClass;
    static Class dataClass;

    public Folder() {
        init();
    }

    public Folder(String s) {
        super(s);
        init();
    }

    private void init() {
        addParentType(structureClass == null ? (structureClass = classForName("ca.privelor.artefacts.sorting.Structure")) : structureClass);
        addParentType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.sorting.Folder")) : folderClass);

        // folderClass was already filled by the parent-type registration above, so this reuses the
        // cached value.
        addChildType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.sorting.Folder")) : folderClass);
        addChildType(dataClass == null ? (dataClass = classForName("ca.privelor.artefacts.sorting.Data")) : dataClass);

        return;
    }

    /**
     * Looks up a class by name and turns a missing class into NoClassDefFoundError.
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
