/*
 * Stores a directed graph as two parallel edge lists, where index i of from_ and to_ is one edge,
 * beside a point list that each add also feeds. Lookups scan the edges and let the stored point's
 * equals decide, so a stored point that accepts a query object as equal answers for it, and an
 * edge added twice is counted twice.
 */
package ca.braravex.util;

import java.util.Iterator;

/**
 * A <code>Graph</code> kept as a list of points and a list of edges.
 */
public class DefaultGraph implements Graph {
	private Vector points_;
	private java.util.Vector from_;
	private java.util.Vector to_;

	public DefaultGraph() { init(); }
	private void init() {
		points_ = new Vector(false);
		from_ = new java.util.Vector();
		to_ = new java.util.Vector();
	}
	public boolean add(Object from, Object to) {
		points_.add(from);
		points_.add(to);
		from_.addElement(from);
		to_.addElement(to);
		return true;
	}
	/**
	 * Copies the points first, so the graph may be changed while the iterator is walked.
	 */
	public Iterator points() { return new Vector(points_.iterator()).iterator(); }
	public Iterator outReferencesFrom(Object from) { return ends(from_, to_, from).iterator(); }
	public Iterator inReferenceesTo(Object to) { return ends(to_, from_, to).iterator(); }
	public int outDegreeOf(Object from) { return ends(from_, to_, from).size(); }
	public Graph getSubGraph(Vector points) {
		DefaultGraph graph = new DefaultGraph();
		// Given points join the subgraph even when no edge touches them; an edge is copied only
		// when both its ends are among them.
		graph.points_.addAll(points);
		for (int i = 0; i < from_.size(); i++)
			if (points.contains(from_.elementAt(i)) && points.contains(to_.elementAt(i)))
				graph.add(from_.elementAt(i), to_.elementAt(i));
		return graph;
	}
	public String toString() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < from_.size(); i++)
			sb.append(from_.elementAt(i) + "->" + to_.elementAt(i) + " ");
		return sb.toString();
	}
	/**
	 * Returns the other ends of the edges whose given end equals the point.
	 */
	private Vector ends(java.util.Vector given, java.util.Vector other, Object point) {
		Vector ends = new Vector();
		for (int i = 0; i < given.size(); i++)
			if (given.elementAt(i).equals(point)) ends.add(other.elementAt(i));
		return ends;
	}
}
