/*
 * Maps a value to a Rank. It fits a NormalDistribution to a sequence and finds which band, between
 * division points supplied by a subclass, the value falls in.
 */
package ca.privelor.rank.normalizer;

import ca.braravex.math.NormalDistribution;
import ca.braravex.math.Sequence;
import ca.privelor.rank.Rank;

/**
 * Uses the mean and the standard deviation to rank a score in a sequence.
 * 
 */

public abstract class RankNormalizer
{
    private static final String INCREASING_CURVE = "increasing-curve";
    private static final String DROP_OFF_CURVE = "drop-off-curve";
    private static final String DECREAING_CURVE = "increasing-curve";
    private static final String DEFAULT_CURVE = DROP_OFF_CURVE;

    private String type_;
    private Sequence sequence_;
    private NormalDistribution dist_;
    private double[] rankDivisions_;
    private Rank[] ranks_;
    
    public RankNormalizer(Sequence sequence)
    {
        init(new NormalDistribution(sequence));
    }

    /**
     * Both abstract getters run inside the superclass constructor, before any subclass field is
     * set, so overrides must not rely on subclass state.
     */
    private void init(NormalDistribution dist)
    {
        dist_ = dist;
        rankDivisions_ = getRankDivisions();
        ranks_ = getRanks();
    }

    public abstract double[] getRankDivisions();
    public abstract Rank[] getRanks();
    /**
     * Scans the divisions in order and returns the rank paired with the first division the value
     * is less than, or the last rank if none match. An invalid distribution, or a rank count other
     * than divisions plus one, yields an unknown Rank. The same Rank objects are handed out on
     * every call.
     */
    public Rank getRank(double value)
    {
        if (!dist_.isValid())
        {
            return new Rank();
        }
        
        if (rankDivisions_.length + 1 != ranks_.length)
        {
            return new Rank();
        }
        
        int i = 0;
        for (; i < rankDivisions_.length; i++)
        {
            if (dist_.isLessThan(value, rankDivisions_[i]))
            {
                return ranks_[i];
            }
        }
        
        return ranks_[i];
    }

    protected NormalDistribution buildNormalDistribution()
    {
        return new NormalDistribution(sequence_);
    }
}
