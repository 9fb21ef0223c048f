/*
 * Runs the shared rank tests against DecreasingRankNormalizer. In its getCoef table, larger inputs
 * give smaller rank numbers: 7, the sequence maximum, gives rank 1, then 6.9 gives 2, 3.9 gives 3
 * and 0.9 gives 4.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;

public  class DecreasingRankNormalizerTest extends AbstractRankNormalizerTest
{
	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(DecreasingRankNormalizerTest.class);
	}



	/**
	 *  Default constructor - creates a new DecreasingRankNormalizerTest.<BR>
	 *  Class Function: Tester<BR>
	 *
	 */
	public DecreasingRankNormalizerTest()
	{
		super();
	}


	public
	RankNormalizer getRankNormalizer(Sequence sequence)
	{
		return new DecreasingRankNormalizer(sequence);
	}

	public
	double getCoef(int rank)
	{
		double value;

		if(rank  == Rank.getUnknown()) 
		{
			value = 3;
		}
		else if(rank == 4)
		{
			// Ranks 4, 3 and 2 use values 0.1 below 1, 4 and 7.
			value = 0.9;
		}
		else if(rank == 3)
		{
			value = 3.9;
		}
		else if(rank == 2) 
		{
			value = 6.9;
		}
		else if(rank == 1) 
		{
			value = 7;
		}
		else
		{
			// The -1 only lets the method compile; Assert.fail throws first, so it is never used.
			value = -1;
			Assert.fail("unknown rank provided");
		}

		return value;
	}
}
