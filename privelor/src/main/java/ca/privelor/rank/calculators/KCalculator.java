package ca.privelor.rank.calculators;

/**
 * An interface defining the k in LRDk algorithm
 */
public interface KCalculator
{
    /**
     * Returns k for an LRDk computation. Any fractional estimate must be reduced to an int by the
     * implementation.
     */
    public int getK();
}
