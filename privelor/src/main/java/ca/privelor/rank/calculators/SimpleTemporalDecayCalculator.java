/*
 * Counts whole configured intervals in an age, by integer division. With 45 days and a 30-day
 * interval the decay is 1, and an interval of 0 throws ArithmeticException.
 */
package ca.privelor.rank.calculators;

import ca.privelor.resources.RankResource;

public class SimpleTemporalDecayCalculator implements TemporalDecayCalculator
{
    private int ageInDays_;

    public SimpleTemporalDecayCalculator(int ageInDays)
    {
        init(ageInDays);
    }

    private void init(int ageInDays)
    {
        ageInDays_ = ageInDays;
    }

    public int getTemporalDecay()
    {
        int daysToConsider = RankResource.getDefault().getLRD_TemporalDecay_Interval();
        return ageInDays_ / daysToConsider;
    }
}
