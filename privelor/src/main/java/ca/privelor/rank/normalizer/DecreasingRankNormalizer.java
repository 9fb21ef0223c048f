/*
 * Gives RankNormalizer three division points and four ranks running from 4 down to 1. A value that
 * the distribution's isLessThan test puts below the first division gets rank 4. Relevance uses
 * this normalizer for age.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

/**
 * Uses the mean and the standard deviation to rank a score in a sequence.
 * 
 */
public class DecreasingRankNormalizer extends RankNormalizer
{
    public DecreasingRankNormalizer(Sequence sequence)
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
        ranks[0] = new Rank(4);
        ranks[1] = new Rank(3);
        ranks[2] = new Rank(2);
        ranks[3] = new Rank(1);
        return ranks;
    }
}
