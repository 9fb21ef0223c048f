package ca.privelor.rank.calculators;

/**
 * An interface defining the temporal decay in an LRD algorithm
 */
public interface TemporalDecayCalculator
{
    /**
     * Returns the decay as a whole count of intervals, so fractions are dropped before callers see
     * them.
     */
    public int getTemporalDecay();
}
