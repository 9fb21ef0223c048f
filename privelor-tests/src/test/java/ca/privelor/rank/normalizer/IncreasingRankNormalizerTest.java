/*
 * Runs the shared rank tests against IncreasingRankNormalizer, whose getCoef table mirrors the
 * decreasing one. Here smaller inputs give smaller rank numbers: 0.9 gives rank 1, 3.9 gives 2,
 * 6.9 gives 3, and 7, the sequence maximum, gives 4.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

public  class IncreasingRankNormalizerTest  extends AbstractRankNormalizerTest
{
	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(IncreasingRankNormalizerTest.class);
	}


	/**
	 *  Default constructor - creates a new IncreasingRankNormalizerTest.<BR>
	 *  Class Function: Tester<BR>
	 *
	 */
	public IncreasingRankNormalizerTest()
	{
		super();
	}

	public
	RankNormalizer getRankNormalizer(Sequence sequence)
	{
		return new IncreasingRankNormalizer(sequence);
	}

	public
	double getCoef(int rank)
	{
		double value;

		// 3 is used only with the empty sequence, so it needs no place in the ordered table below.
		if(rank  == Rank.getUnknown()) 
		{
			value = 3;
		}
		else if(rank == 1)
		{
			value = 0.9;
		}
		else if(rank == 2)
		{
			value = 3.9;
		}
		else if(rank == 3) 
		{
			value = 6.9;
		}
		else if(rank == 4) 
		{
			value = 7;
		}
		else
		{
			value = -1;
			Assert.fail("unknown rank provided");
		}

		return value;
	}
}
