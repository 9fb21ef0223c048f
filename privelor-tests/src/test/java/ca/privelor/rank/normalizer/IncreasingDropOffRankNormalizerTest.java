/*
 * Runs the shared rank tests against IncreasingDropOffRankNormalizer. In its getCoef table the
 * rank rises with the input: -0.1 gives 1, 1.9 gives 2, 3.9 gives 3 and 5.9 gives 4. It adds one
 * extra check above that range.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

public  class IncreasingDropOffRankNormalizerTest extends AbstractRankNormalizerTest
{
	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(IncreasingDropOffRankNormalizerTest.class);
	}



	/**
	 *  Default constructor - creates a new IncreasingDropOffRankNormalizerTest.<BR>
	 *  Class Function: Tester<BR>
	 *
	 */
	public IncreasingDropOffRankNormalizerTest()
	{
		super();
	}


	public
	RankNormalizer getRankNormalizer(Sequence sequence)
	{
		return new IncreasingDropOffRankNormalizer(sequence);
	}

	public
	double getCoef(int rank)
	{
		double value;

		if(rank  == Rank.getUnknown()) 
		{
			value = 3;
		}
		else if(rank == 1)
		{
			// Each rank value lies 0.1 below -0 (zero), 2, 4 and 6 in turn.
			value = -0.1;
		}
		else if(rank == 2)
		{
			value = 1.9;
		}
		else if(rank == 3) 
		{
			value = 3.9;
		}
		else if(rank == 4) 
		{
			value = 5.9;
		}
		else
		{
			value = -1;
			Assert.fail("unknown rank provided");
		}

		return value;
	}

	/**
	 * Input 6, just above the 5.9 that gives rank 4, is expected to give rank 2 again, so the rank
	 * is not expected to keep rising past that point.
	 */
	public
	void test_getRank_2b()
	{
		assert_getRank(this.getRankNormalizer(buildSequence()), 2, 6);
	}


}
