/*
 * Holds the rank tests shared by the RankNormalizer implementations. Each subclass supplies
 * getRankNormalizer, which wraps a Sequence, and getCoef, which gives the input value that should
 * map to a given rank. Each test builds a normalizer, takes getCoef(rank) as its input and checks
 * that getRank returns a Rank equal to new Rank(rank). Ranks 1 to 4 use the sample sequence, and
 * the unknown rank uses an empty sequence.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

import java.util.Vector;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public abstract class AbstractRankNormalizerTest extends TestCase
{

	public
	static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(AbstractRankNormalizerTest.class);
	}

	/**
	 * The sample values are 3, 7, 2, 5, 3: smallest 2, largest 7, with 3 appearing twice; the
	 * subclasses' getCoef values are set against this data.
	 */
	protected static Sequence buildSequence()
	{
		Vector numbers = new Vector();
		numbers.add("3");
		numbers.add("7");
		numbers.add("2");
		numbers.add("5");
		numbers.add("3");

		return new Sequence(numbers);
	}

	/**
	 *  Default constructor - creates a new AbstractRankNormalizerTest.<BR>
	 *  Class Function: Tester<BR>
	 *
	 */
	public
	AbstractRankNormalizerTest()
	{
		super();
	}	

	public
	void  assert_getRank(RankNormalizer norm, int rank)
	{
		// The expected rank picks its own input value, so each subclass fixes the value-to-rank
		// table.
		double value = getCoef(rank);

		assert_getRank(norm, rank, value);
	}


	public
	void  assert_getRank(RankNormalizer norm, int rank, double value)
	{
		Rank expected = new Rank(rank);
		Rank actual = norm.getRank(value);


		// The comparison uses Rank.equals between the expected and the returned Rank.
		Assert.assertEquals(expected, actual);
	}

	public abstract 
	RankNormalizer getRankNormalizer(Sequence sequence);


	public abstract
	double getCoef(int rank);

	public
	void test_getRank_invalidDistribution()
	{
		// An empty sequence must yield the unknown rank for the value getCoef gives that rank,
		// which is 3 in every subclass shown.
		assert_getRank(this.getRankNormalizer(new Sequence()), Rank.getUnknown());
	}

	public void test_getRank_1()
	{
		assert_getRank(this.getRankNormalizer(buildSequence()), 1);
	}

	public void test_getRank_2()
	{
		assert_getRank(this.getRankNormalizer(buildSequence()), 2);
	}

	public void test_getRank_3()
	{
		assert_getRank(this.getRankNormalizer(buildSequence()), 3);
	}

	public void test_getRank_4()
	{
		assert_getRank(this.getRankNormalizer(buildSequence()), 4);
	}



}
