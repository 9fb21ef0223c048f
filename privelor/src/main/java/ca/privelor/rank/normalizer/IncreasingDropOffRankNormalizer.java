/*
 * Gives RankNormalizer four division points and five ranks. Relevance uses this normalizer for
 * out-reference counts.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

/**
 * Uses the mean and the standard deviation to rank a score in a sequence.
 * 
 */
public class IncreasingDropOffRankNormalizer extends RankNormalizer
{
    public IncreasingDropOffRankNormalizer(Sequence sequence)
    {
        super(sequence);
    }

    public double[] getRankDivisions()
    {
        double[] rankDivisions = new double[4];
        rankDivisions[0] = -2.0D;
        rankDivisions[1] = -1.0D;
        rankDivisions[2] = 0.0D;
        rankDivisions[3] = 1.0D;
        return rankDivisions;
    }

    public Rank[] getRanks()
    {
        Rank[] ranks = new Rank[5];
        ranks[0] = new Rank(1);
        ranks[1] = new Rank(2);
        ranks[2] = new Rank(3);
        ranks[3] = new Rank(4);
        // Ranks rise from 1 to 4 over the first four bands, then fall back to 2 past the last
        // division. The top rank therefore goes to the band just below that division.
        ranks[4] = new Rank(2);
        return ranks;
    }
}
