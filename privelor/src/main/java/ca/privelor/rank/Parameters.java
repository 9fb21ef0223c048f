/*
 * Holds named non-negative weights in a Hashtable and reports each as a fraction of their sum. The
 * sum is cached in oldTotal_: setWeight marks it stale, and the next getTotalWeight call
 * recomputes it.
 */
package ca.privelor.rank;

import ca.braravex.util.Hashtable;

import java.util.Iterator;

/**
 * This class is used to control how much weight texts in a history/scope
 * will have. It's a convenience class.
 * 
 * @see ca.privelor.rank.Relevance
 */

public class Parameters
{
    /**
     * Maps an id to a Double weight; calculateTotalWeight casts every value, so a Hashtable given
     * to the constructor must hold only Doubles.
     */
    Hashtable values_;
    boolean isChanged_;
    double oldTotal_;

    public Parameters()
    {
        init(new Hashtable());
    }

    public Parameters(Hashtable hash)
    {
        init(hash);
    }

    private void init(Hashtable hash)
    {
        values_ = hash;
        isChanged_ = false;
        oldTotal_ = calculateTotalWeight();
    }

    /**
     * With weights age=2, authority-in=1 and authority-out=1 the total is 4, so age gives 0.5; if
     * every weight is zero this is 0/0, which is NaN.
     */
    public double getFraction(String id)
    {
        return getWeight(id) / getTotalWeight();
    }
    
    public double getWeight(String id)
    {
        if (!values_.containsKey(id))
        {
            return 0.0D;
        }
	//ASPECT: float
	return ((Double)values_.get(id)).doubleValue();
    }

    /**
     * A negative value returns false and leaves the table and cached total unchanged.
     */
    public boolean setWeight(String id, int value)
    {
        if (value < 0)
        {
            return false;
        }
        isChanged_ = true;
	//ASPECT: float
        values_.put(id, new Double(value));
        return true;
    }

    protected double getTotalWeight()
    {
        if (!isChanged_)
        {
            return oldTotal_;
        }
        isChanged_ = false;
        oldTotal_ = calculateTotalWeight();
        return oldTotal_;
    }

    protected double calculateTotalWeight()
    {
	//ASPECT: float
	double total = 0;
	for (Iterator iter = values_.getValues(); iter.hasNext();)
        {
	    //ASPECT: float
	    Double weight = (Double)iter.next();
            total += weight.doubleValue();
        }

        return total;
    }
}
