/*
 * Uses the same division points as the decreasing normalizer, but its ranks rise from 1 to 4. A
 * value the distribution places past the last division gets rank 4. Relevance uses this normalizer
 * for in-reference counts.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

/**
 * Uses the mean and the standard deviation to rank a score in a sequence.
 * 
 */
public class IncreasingRankNormalizer extends RankNormalizer
{
    public IncreasingRankNormalizer(Sequence sequence)
    {
        super(sequence);
    }

    public double[] getRankDivisions()
    {
        double[] rankDivisions = new double[3];
        rankDivisions[0] = -1.5D;
        rankDivisions[1] = 0.0D;
        rankDivisions[2] = 1.5D;
        return rankDivisions;
    }

    public Rank[] getRanks()
    {
        Rank[] ranks = new Rank[4];
        ranks[0] = new Rank(1);
        ranks[1] = new Rank(2);
        ranks[2] = new Rank(3);
        ranks[3] = new Rank(4);
        return ranks;
    }
}
