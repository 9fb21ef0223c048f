/*
 * Checks that a History built from usages added in shuffled order equals one built from the same
 * usages added in ascending offset order. test_sorting makes six usages, lists them once ordered
 * and once shuffled, and hands both lists to assert_sorting. assert_sorting fills a fresh History
 * from each list and compares the two with equals, so the test passes only if the result does not
 * depend on insertion order.
 */
package ca.privelor.artefacts.usage;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.Debug;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.History;

import java.util.Vector;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public  class HistoryTest extends TestCase
{

	public
	static
	void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	/**
	 * JUnit's TestSuite(Class) collects the public methods whose names begin with "test", so
	 * test_sorting runs but assert_sorting does not.
	 */
	public static
	Test suite()
	{
		return new TestSuite(HistoryTest.class);
	}


	public
	void assert_sorting(Vector unsorted, Vector sorted)
	{
		History actualHistory = new History();
		History expectedHistory = new History();

		// Sizes must match first, because the loop indexes both vectors by the length of the
		// unsorted one and a shorter sorted vector would make elementAt throw.
		Assert.assertEquals(unsorted.size(), sorted.size());

		for(int i = 0; i < unsorted.size(); i++)
		{
			actualHistory.add((Usage)unsorted.elementAt(i));
			expectedHistory.add((Usage)sorted.elementAt(i));
		}

		// Both histories are printed before the assertion, so a failed comparison leaves the two
		// orders side by side in the output.
		Debug.defaultPrintln(this, expectedHistory);
		Debug.defaultPrintln(this, actualHistory);

		Assert.assertEquals(expectedHistory, actualHistory);
	}


	/**
	 *  Default constructor - creates a new HistoryTest.<BR>
	 *  Class Function: Tests the sorting of usages in a history.
	 * <BR>
	 *
	 */
	public HistoryTest()
	{
		super();
	}



	public
	void test_sorting()
	{
		// The offsets rise with the usage id (-5, -4, -3, -2, 0, 2), so ids 1 to 6 are already in
		// ascending offset order.
		Usage usage1 = new DefaultUsage("1", DateAndTime.add(-5));
		Usage usage2 = new DefaultUsage("2", DateAndTime.add(-4));
		Usage usage3 = new DefaultUsage("3", DateAndTime.add(-3));
		Usage usage4 = new DefaultUsage("4", DateAndTime.add(-2));
		Usage usage5 = new DefaultUsage("5", DateAndTime.add(0));
		Usage usage6 = new DefaultUsage("6", DateAndTime.add(2));

		Vector sorted = new Vector();

		sorted.addElement(usage1);
		sorted.addElement(usage2); 
		sorted.addElement(usage3); 		 		
		sorted.addElement(usage4); 
		sorted.addElement(usage5); 
		sorted.addElement(usage6); 


		Vector unsorted = new Vector();

		// Shuffled order 6, 3, 2, 1, 5, 4: no usage stays in its sorted position.
		unsorted.addElement(usage6); 
		unsorted.addElement(usage3); 		 		
		unsorted.addElement(usage2); 
		unsorted.addElement(usage1); 
		unsorted.addElement(usage5); 
		unsorted.addElement(usage4); 

		this.assert_sorting(unsorted, sorted);
	}

	public class TmpArtefact extends AbstractArtefact
	{

		public
		TmpArtefact(String id)
		{
			super(id);
		}
	}
}
