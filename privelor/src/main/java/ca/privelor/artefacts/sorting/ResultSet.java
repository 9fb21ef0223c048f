/*
 * A node whose children are Data nodes, each wrapping an Artefact, with an in-place sort by
 * artefact name. The Iterator constructor wraps each artefact in a new Data, adds it and logs the
 * result of add. sortByName rebuilds the child list in collator order.
 */
package ca.privelor.artefacts.sorting;

import ca.braravex.util.Debug;
import ca.braravex.util.Node;
import ca.braravex.util.StructuredNode;
import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;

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

    /**
     * Every element must be an Artefact, or the cast throws ClassCastException; this constructor
     * passes no name to super.
     */
    public ResultSet(Iterator i) {
        init();
        while (i.hasNext()) {
            Debug.defaultPrintln(this, "adding");
            Artefact artefact = (Artefact) i.next();
            boolean r = add(new Data(artefact));
            Debug.defaultPrintln(this, ":" + r);
        }
        return;
    }

    private void init() {
        addChildType(dataClass == null ? (dataClass = classForName("ca.privelor.artefacts.sorting.Data")) : dataClass);
        return;
    }

    /**
     * Insertion sort: each child goes before the first sorted entry whose name compares greater
     * under the default-locale Collator, or is appended if no entry does. Equal names keep their
     * original order, because only a strictly lower comparison inserts. Example with names b, a,
     * c: v becomes [b], then [a, b], then c reaches the end and gives [a, b, c]. Every child must
     * be a Data whose artefact is set.
     */
    public void sortByName() {
        Collator collator = Collator.getInstance(Locale.getDefault());
        Vector v = new Vector();
        Vector children = getAllChildren();
        for(int i = 0; i < children.size(); i++) {
            Data data = (Data) children.elementAt(i);
            String name0 = data.getData().getName();
            // The first child seeds the list, because the inner loop needs at least one entry to
            // compare against.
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
                // Checked after the compare, so the last entry is still compared before the child
                // is appended.
                if (j+1 == v.size()) {
                    v.add(data);
                    break;
                }
            }
        }
        // The children are cleared and then re-added one by one in sorted order.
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
