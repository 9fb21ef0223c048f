/*
 * Wraps an int rank and reads it back through normalize, which maps anything outside the
 * configured range to the unknown value, one below the minimum. The range comes from RankResource
 * on every read, while the stored value stays raw.
 */
package ca.privelor.rank;

import ca.privelor.resources.RankResource;

public class Rank
{
    private int value_;

    public Rank()
    {
        init(getUnknown());
    }

    public Rank(int value)
    {
        init(value);
    }

    private void init(int value)
    {
        value_ = value;
    }
    
    public boolean isUnknown()
    {
        return normalize(value_) == getUnknown();
    }
    
    public int getRank()
    {
        return normalize(value_);
    }
    
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Rank))
        {
            return false;
        }

        Rank rank = (Rank)obj;
        return getRank() == rank.getRank();
    }

    public String toString()
    {
        return getRank() + "";
    }

    static public int getMinimum()
    {
        return RankResource.getDefault().getMinimumRank();
    }

    static public int getMaximum()
    {
        return RankResource.getDefault().getMaximumRank();
    }

    static public int getUnknown()
    {
        return getMinimum() - 1;
    }
    
    /**
     * With a range of 1 to 4, unknown is 0, and both 7 and -3 normalize to 0.
     */
    protected int normalize(int value)
    {
        if (value != getUnknown() && (value < getMinimum() || value > getMaximum()))
        {
            return getUnknown();
        }
        return value;
    }
}
