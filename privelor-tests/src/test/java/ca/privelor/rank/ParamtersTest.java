/*
 * Tests weight lookups and totals in a Parameters built from a Hashtable that maps string ids to
 * Double weights. Each test fills a table with a=1, b=2, c=3 and passes it to an assert_ helper.
 * The helper builds a fresh Parameters from the table and compares the result within 0.1.
 */
package ca.privelor.rank;

import ca.braravex.util.Hashtable;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public  class ParamtersTest extends TestCase 
{
	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(ParamtersTest.class);
	}

	/**
	 *  Default constructor - creates a new ParamtersTest.<BR>
	 *  Class Function: Tester<BR>
	 *
	 */
	public 
	ParamtersTest() 
	{
		super();
	}

	public
	void assert_getWeight(Hashtable hash, String id, double expected)
	{
		Parameters settings = new Parameters(hash);

		double actual = settings.getWeight(id);

		Assert.assertEquals(expected, actual, 0.1);
	}

	public
	void assert_calculateTotalWeight(Hashtable hash, double expected)
	{
		Parameters settings = new Parameters(hash);

		double actual = settings.calculateTotalWeight();

		Assert.assertEquals(expected, actual, 0.1);
	}



	public
	void assert_getTotalWeight(Hashtable hash, double expected)
	{
		Parameters settings = new Parameters(hash);

		double actual = settings.getTotalWeight();

		Assert.assertEquals(expected, actual, 0.1);

		// Sets a weight for "d", an id not in the table, and then expects the total to rise by
		// exactly delta, from 6 to 10, so getTotalWeight must reflect changes made after
		// construction.
		int delta = 4;
		settings.setWeight("d", delta);

		actual = settings.getTotalWeight();

		Assert.assertEquals(expected + delta, actual, 0.1);

	}

	public
	void test_calculateTotalWeight()
	{
		Hashtable hash = new Hashtable();

		hash.put("a", new Double(1));
		hash.put("b", new Double(2));
		hash.put("c", new Double(3));

		// The sum of the three weights, 1 + 2 + 3.
		double expected = 6;

		this.assert_calculateTotalWeight(hash, expected);

	}


	public
	void test_getTotalWeight()
	{
		Hashtable hash = new Hashtable();

		hash.put("a", new Double(1));
		hash.put("b", new Double(2));
		hash.put("c", new Double(3));

		double expected = 6;

		this.assert_getTotalWeight(hash, expected);

	}

	public
	void test_getWeight()
	{
		Hashtable hash = new Hashtable();

		hash.put("a", new Double(1));
		hash.put("b", new Double(2));
		hash.put("c", new Double(3));

		String id = "a";
		// The weight put under "a" in the table above.
		double expected = 1;

		this.assert_getWeight(hash, id, expected);

	}
}
