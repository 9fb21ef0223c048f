/*
 * Checks AuthoritativeSources on a four-node graph. A two-node subset and the graph are passed in
 * with a third argument of 1, and the Hashtable from getResults() must equal a table of expected
 * per-node scores.
 */
package ca.privelor.algorithms;

import ca.braravex.util.DefaultGraph;
import ca.braravex.util.Graph;
import ca.braravex.util.Hashtable;
import ca.braravex.util.Vector;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AuthoritativeSourcesTest extends TestCase
{
	public AuthoritativeSourcesTest()
	{
		super();
	}

	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(AuthoritativeSourcesTest.class);
	}

/********************** assert ******************************/
	public void assert_getAuthorities(Vector subset, Graph g, Hashtable expected)
	{
		AuthoritativeSources asa = new AuthoritativeSources(subset,g,1);
		Hashtable actual = asa.getResults();
		Assert.assertEquals(expected,actual);		
	}

/********************** test ******************************/
	public void test_doit()
	{
		Vector subset = new Vector();
		subset.add("a");
		subset.add("b");
		Graph g = new DefaultGraph();
		g.add("a","b");
		g.add("a","c");
		g.add("b","c");
		// Node d has an edge to c but is outside the subset, and the expected table has no entry
		// for d. The scores -1, 0 and 1 for a, b and c sum to zero.
		g.add("d","c");
		Hashtable expected = new Hashtable();
		expected.put("a",new Double(-1));
		expected.put("b",new Double(0));
		expected.put("c",new Double(1));		
		assert_getAuthorities(subset,g,expected);
	}
}
