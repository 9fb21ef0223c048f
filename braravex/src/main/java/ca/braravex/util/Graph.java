package ca.braravex.util;

import java.util.Iterator;

/**
 * A directed graph of points. Points are matched by equals, and an edge
 * added twice counts twice.
 */
public interface Graph {
	/**
	 * Adds an edge from one point to another, adding the points as needed.
	 */
	public boolean add(Object from, Object to);
	/**
	 * Returns the points of the graph.
	 */
	public Iterator points();
	/**
	 * Returns the points that the given point refers to, one for each edge.
	 */
	public Iterator outReferencesFrom(Object from);
	/**
	 * Returns the points that refer to the given point, one for each edge.
	 */
	public Iterator inReferenceesTo(Object to);
	/**
	 * Returns the number of edges from the given point.
	 */
	public int outDegreeOf(Object from);
	/**
	 * Returns the graph of the given points and the edges between them.
	 */
	public Graph getSubGraph(Vector points);
}
