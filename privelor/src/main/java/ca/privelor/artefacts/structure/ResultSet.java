/*
 * A node whose children are Data nodes, with sortByName reordering them by artefact name under the
 * default-locale Collator. The children are inserted into a new sorted list, then the node is
 * emptied and refilled in that order.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.Node;
import ca.braravex.util.StructuredNode;
import ca.braravex.util.Vector;

import java.text.Collator;
import java.util.Iterator;
import java.util.Locale;

public class ResultSet extends StructuredNode {

    static Class dataClass;

    public ResultSet() {
        init();
    }

    public ResultSet(String s) {
        super(s);
        init();
    }

    private void init() {
        addChildType(dataClass == null ? (dataClass = classForName("ca.privelor.artefacts.structure.Data")) : dataClass);
        return;
    }

    /**
     * Each child after the first goes before the first sorted entry it compares strictly less
     * than, or at the end if there is none, so equal names keep their original order. Example:
     * names c, a, b give [c], then [a, c], then b is less than c, giving [a, b, c]. Each child
     * must be a Data whose artefact is set.
     */
    public void sortByName() {
        Collator collator = Collator.getInstance(Locale.getDefault());
        Vector v = new Vector();
        Vector children = getAllChildren();
        for(int i = 0; i < children.size(); i++) {
            Data data = (Data) children.elementAt(i);
            String name0 = data.getData().getName();
            if (i == 0) {
                v.add(data);
                continue;
            }
            for(int j = 0; j < v.size(); j++) {
                String name1 = ((Data) v.elementAt(j)).getData().getName();
                int c = collator.compare(name0, name1);
                if (c < 0) {
                    v.insertElementAt(data, j);
                    break;
                }
                // Tested after the compare, so the final entry is still checked before the child
                // is appended.
                if (j+1 == v.size()) {
                    v.add(data);
                    break;
                }
            }
        }
        // Clears the children, then re-adds them in sorted order.
        removeAll();
        for(Iterator i = v.iterator(); i.hasNext(); ) {
            add((Node) i.next());
        }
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
