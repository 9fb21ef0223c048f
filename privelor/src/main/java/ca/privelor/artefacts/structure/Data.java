/*
 * A named node that carries one Artefact and may sit under a Folder or ResultSet. It has only a
 * String constructor, so the artefact is attached afterwards with setData, as Depot does.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.StructuredNode;
import ca.privelor.artefacts.Artefact;

public class Data extends StructuredNode  {

    private Artefact data_;
    static Class folderClass;
    static Class resultSetClass;

    public Data(String s) {
        super(s);
        init();
    }

    /**
     * Both parent classes are loaded by name on first use and cached in static fields shared by
     * all instances.
     */
    private void init() {
        addParentType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.structure.Folder")) : folderClass);
        addParentType(resultSetClass == null ? (resultSetClass = classForName("ca.privelor.artefacts.structure.ResultSet")) : resultSetClass);
        return;
    }

    /**
     * Null until setData is called.
     */
    public Artefact getData() {
        return data_;
    }

    public void setData(Artefact artefact) {
        data_ = artefact;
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
