/*
 * A graph that rejects an edge with a null end or from a node to itself, returning false, and
 * otherwise passes it to DefaultGraph.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.DefaultGraph;

public class Association extends DefaultGraph {

    public boolean add(Object fromNode, Object toNode) {
        if (fromNode == null || toNode == null) return false;
        if (fromNode.equals(toNode)) return false;
        return super.add(fromNode, toNode);
    }

}
