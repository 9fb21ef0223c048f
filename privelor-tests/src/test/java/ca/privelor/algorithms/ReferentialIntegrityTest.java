/*
 * Tests ReferentialIntegrity on four artefacts linked by a four-edge graph. Each artefact has one
 * usage at a different offset before a report dated at offset 0. The algorithm is built with a
 * third argument of 1, and its Hashtable of scores, keyed by artefact object, must equal the
 * expected table.
 */
package ca.privelor.algorithms;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.DefaultGraph;
import ca.braravex.util.Graph;
import ca.braravex.util.Hashtable;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.reports.DefaultReport;
import ca.privelor.artefacts.reports.Report;
import ca.privelor.artefacts.usage.DefaultUsage;
import ca.privelor.artefacts.usage.Usage;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ReferentialIntegrityTest extends TestCase
{
	public ReferentialIntegrityTest()
	{
		super();
	}

	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(ReferentialIntegrityTest.class);
	}

/********************** assert ******************************/
	public void assert_getReferentialIntegrities(Report report, Graph g, Hashtable expected)
	{
		ReferentialIntegrity ri = new ReferentialIntegrity(report,g,1);
		Hashtable actual = ri.getResults();
		Assert.assertEquals(expected,actual);		
	}
	
/********************** test ******************************/
	public void test_algorithm()
	{
		//this tests uses a lambda of 1
		DefaultReport report = new DefaultReport(DateAndTime.add(0));
		Artefact a1 = new TmpArtefact(1);
		Usage usage = new DefaultUsage(a1.getId(),DateAndTime.add(-3));
		report.add(a1,usage);
		Artefact a2 = new TmpArtefact(2);
		usage = new DefaultUsage(a2.getId(), DateAndTime.add(-1));
		report.add(a2,usage);
		Artefact a3 = new TmpArtefact(3);
		usage = new DefaultUsage(a3.getId(), DateAndTime.add(-9));
		report.add(a3,usage);
		Artefact a4 = new TmpArtefact(4);
		usage = new DefaultUsage(a4.getId(), DateAndTime.add(-8));
		report.add(a4,usage);
		
		Graph g = new DefaultGraph();
		// a3 is the second argument of two edges and the first of one, a4 is reached only from a3,
		// and a2 appears only as a first argument.
		g.add(a1,a3);
		g.add(a2,a1);
		g.add(a2,a3);
		g.add(a3,a4);
		
		Hashtable expected = new Hashtable();
		// The four expected values sum to zero up to the last digit, and a4's value is exactly -5
		// times a2's.
		expected.put(a1,new Double(-0.08617274844321392));
		expected.put(a2, new Double(0.25851824532964174));
		expected.put(a3, new Double(1.120245729761781));
		expected.put(a4, new Double(-1.2925912266482087));		
		assert_getReferentialIntegrities(report,g,expected);
	}
	
/********************** used by the tests **********************/
	public class TmpArtefact extends AbstractArtefact
	{
		public TmpArtefact(int id)
		{
			super(id + "");
		}
	}
}
