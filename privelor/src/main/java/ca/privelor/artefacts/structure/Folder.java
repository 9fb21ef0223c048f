/*
 * A node that may sit under a Configuration or another Folder and may hold Folders and Data nodes,
 * which gives nested folders of artefacts. init registers these types and loads each class by name
 * once into a static cache.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.StructuredNode;

public class Folder extends StructuredNode {

    static Class configurationClass;
    static Class folderClass;
    static Class dataClass;

    public Folder(String s) {
        super(s);
        init();
    }

    private void init() {
        addParentType(configurationClass == null ? (configurationClass = classForName("ca.privelor.artefacts.structure.Configuration")) : configurationClass);
        addParentType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.structure.Folder")) : folderClass);

        // folderClass was already set by the parent-type registration above, so this reuses it.
        addChildType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.structure.Folder")) : folderClass);
        addChildType(dataClass == null ? (dataClass = classForName("ca.privelor.artefacts.structure.Data")) : dataClass);

        return;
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
