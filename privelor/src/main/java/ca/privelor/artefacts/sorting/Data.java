/*
 * A tree node that wraps one Artefact and may sit under a sorting Folder or ResultSet. Each
 * constructor runs init, which registers the two allowed parent types. The Artefact constructor
 * also names the node after the artefact and stores it.
 */
package ca.privelor.artefacts.sorting;

import ca.braravex.util.StructuredNode;
import ca.privelor.artefacts.Artefact;

public class Data extends StructuredNode  {

    private Artefact data_;
    /**
     * These Class objects are loaded by name on first use and shared by every instance.
     */
    static Class folderClass;
    static Class resultSetClass;

    public Data() {
        init();
    }

    public Data(String s) {
        super(s);
        init();
    }

    public Data(Artefact artefact) {
        super(artefact.getName());
        init();
        setData(artefact);
    }

    private void init() {
        // The conditional loads a class only while its static cache is still null, so later
        // instances reuse it.
        addParentType(folderClass == null ? (folderClass = classForName("ca.privelor.artefacts.sorting.Folder")) : folderClass);
        addParentType(resultSetClass == null ? (resultSetClass = classForName("ca.privelor.artefacts.sorting.ResultSet")) : resultSetClass);
        return;
    }

    public Artefact getData() {
        return data_;
    }

    public void setData(Artefact artefact) {
        data_ = artefact;
    }

    /**
     * False until setData gets a non-null artefact; the no-arg and String constructors leave it
     * null.
     */
    public boolean hasData() {
        return (data_ != null);
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is unchecked, so callers need no try
     * block.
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
