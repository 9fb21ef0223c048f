/*
 * Tests LRFU, which turns a Report of artefact usages into a Hashtable of scores keyed by
 * artefact. An empty report must give an empty table. A second case builds one artefact with three
 * usages and scores it with a test subclass of F whose p() and lambda() are fixed. The two helpers
 * cover the constructor with and without an explicit F.
 */
package ca.privelor.algorithms;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.Hashtable;
import ca.privelor.algorithms.lrfu.F;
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

public class LRFUTest extends TestCase
{
	public LRFUTest()
	{
		super();
	}

	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(LRFUTest.class);
	}

/********************** assert ******************************/
	public void assert_getResults(Report report, F f, Hashtable expected)
	{
		// The F is checked before LRFU is built, so an invalid test function fails here with this
		// message rather than inside LRFU.
		Assert.assertTrue("the f function should be valid", f.isValid());
		LRFU lrfu = new LRFU(report, f);
		Hashtable actual = lrfu.getResults();
		Assert.assertEquals(expected,actual);		
	}
	
	public void assert_getResults(Report report, Hashtable expected)
	{
		LRFU lrfu = new LRFU(report);
		Hashtable actual = lrfu.getResults();
		Assert.assertEquals(expected,actual);		
	}
	
/********************** test *******************************/
	public void test_getResults_nothing()
	{
		Report report = new DefaultReport();
		Hashtable expected = new Hashtable();
		assert_getResults(report, expected);		
	}
	
	public void test_getResults_createMyOwnReport()
	{
		// using a lambda of 1.0
		// using p() of 2
		DefaultReport report = new DefaultReport(DateAndTime.add(-1));
		Artefact artefact = new TmpArtefact(1);
		
		Usage usage = new DefaultUsage(artefact.getId(), DateAndTime.add(-6));
		report.add(artefact, usage);
		
		usage = new DefaultUsage(artefact.getId(), DateAndTime.add(-4));
		report.add(artefact, usage);

		usage = new DefaultUsage(artefact.getId(), DateAndTime.add(-3));
		report.add(artefact, usage);

		Hashtable expected = new Hashtable();
		// 0.40625 is 1/32 + 1/8 + 1/4, that is 2 to the power -5, -3 and -2. The numbers 5, 3 and
		// 2 are the gaps between the report's offset of -1 and the usage offsets -6, -4 and -3.
		expected.put(artefact, new Double(0.40625));		
		
		assert_getResults(report, new TmpF(), expected);
	}
	
/********************** used by the tests **********************/
	public class TmpF extends F
	{
		public int p()
		{
			return 2;
		}

		public double lambda()
		{
			return 1;
		}
	}
	
	public class TmpArtefact extends AbstractArtefact
	{
		public TmpArtefact(int id)
		{
			super(id + "");
		}
	}
}
