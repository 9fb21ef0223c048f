package ca.braravex.math;

import ca.braravex.util.Vector;

/**
 * Represents a normal distribution
 * 
 */
public class NormalDistribution {
	//////////////////////////////////////////////////////////////////////
	// Fields
	/**
	 * The given numbers represented as a Sequence
	 */
	private Sequence sequence_;
	
	/**
	 * The mean of the given numbers
	 */
	private double   mean_;
	
	/**
	 * The standard deviation of the given numbers
	 */
	private double   stdev_;	
	//////////////////////////////////////////////////////////////////////
	// Constructors
	
	/**
	 * Creates a new normal distribution
	 */
	public NormalDistribution() {
		// An empty sequence gives mean 0 and standard deviation 0, and isValid returns false.
		init(new Sequence());
	}
	
	/**
	 * Creates a new normal distribution given the list of numbers
	 * 
	 * @param numbers the numbers on which the normal distribution will be derived
	 */
	public NormalDistribution(Vector numbers) {
		init(new Sequence(numbers));
	}
	
	/**
	 * Creates a new normal distribution given the numbers
	 * 
	 * @param sequence the sequence on which the normal distribution will be derived
	 */
	public NormalDistribution(Sequence sequence) {
		init(sequence);
	}

	/**
	 * Initializes the normal distribution and its fields
	 * 
	 * @param sequence the sequence
	 */
	private void init(Sequence sequence) {
		// A null sequence is replaced by an empty one, so the derivations and isValid never see
		// null.
		sequence_ = sequence == null ? new Sequence() : sequence;
		// Mean and deviation are computed once here and cached; this class does not recompute them
		// later.
		mean_     = deriveMean    (sequence_);
		stdev_	  = deriveStDev   (sequence_);
	}
	
	//////////////////////////////////////////////////////////////////////
	// Operations

	/**
	 * Determines if this normal distribution has enough values to be considered
	 * 
	 * @return if this normal distribution has more than one value
	 */
	public boolean isValid() {
		// At least two values are needed because the deviation divides by n - 1.
		return sequence_.size() > 1;
	}
	
	/**
	 * Gets the mean of the normal distribution
	 * 
	 * @return the mean of the normal distribution
	 */
	public double getMean() {
		return mean_;
	}
	
	/**
	 * Gets the standard deviation
	 * 
	 * @return the standard deviation
	 */
	public double getStDev() {
		return stdev_;
	}

	/**
	 * Normalizes the given value based on this normal distribution
	 */
	public double normalize(double x) {
		// With a deviation of 0 the floating division gives infinity, or NaN when x equals the
		// mean. Example: mean 4, deviation 2 and x 8 give 2.
		return (x - getMean()) / getStDev();
	}
	
	/**
	 * Determines if the given value would be less than the standard deviation times
	 * the standard deviation multiplier plus the mean
	 * 
	 * @param value the given value to check
	 * @param stDevCoef the value by which the stdev_ is multiplied
	 * @return if the given value would be less than the standard deviation times
	 * the standard deviation multiplier
	 */
	public boolean isLessThan(double value, double stDevCoef) {
		// The comparison is strict. With mean 4, deviation 2 and coefficient 1 the bound is 6, and
		// 6 itself is not less.
		double maxValue = mean_ + stDevCoef * stdev_;
		return value < maxValue;
	}
	
	/**
	 * Determines if the given value would be between the minimum standard deviation 
	 * multiplier plus the mean and the maximum standard deviation multiplier plus
	 * the mean
	 * 
	 * @param value the given value to check
	 * @param minStDevCoef the minimum standard deviation coefficient by which
	 * the stdev is multiplied
	 * @param maxStDevCoef the maximum standard deviation coefficient by which
	 * the stdev is multiplied
	 * @return if the given value would be between the minimum standard deviation 
	 * multiplier plus the mean and the maximum standard deviation multiplier plus
	 */
	public boolean isBetween(double value, double minStDevCoef, double maxStDevCoef) {
		double minValue = mean_ + minStDevCoef * stdev_;
		double maxValue = mean_ + maxStDevCoef * stdev_;
		// Both ends are exclusive. If minStDevCoef is not below maxStDevCoef and the deviation is
		// positive, the result is always false.
		return value > minValue && value < maxValue;
	}
	
	//////////////////////////////////////////////////////////////////////
	// Utilities
	
	/**
	 * Derives the mean based on the given sequence
	 * 
	 * @param sequence the sequence from which the mean is derived
	 */
	protected static double deriveMean(Sequence sequence) {
		int num = sequence.size();
		// An empty sequence returns 0 rather than dividing by zero.
		if (num == 0) {
			return 0;
		}
		
		double total = 0.0;
		
		SequenceIterator iter = sequence.iterator();
		while (iter.hasNext()) {
			total += iter.next();
		}
			
		return total / num;
		
	}
	
	/**
	 * Derives the standard deviation from the given sequence
	 * 
	 * @param sequence the sequence from which the standard deviation is derived
	 * @return the derived standard deviation
	 */
	protected static double deriveStDev(Sequence sequence) {
		double n = sequence.size();
		// Leave deviation at 0.0
		if (n == 0 || n == 1) {
			// Fewer than two values give 0, because n - 1 would be zero or negative.
			return 0.0;
		}
		
		// derive standard deviation
		double sumOfXSquared = 0.0;
		// n is a double so that 1/n below is a floating division; integer division would give 0
		// for n above 1.
		double sumOfX 	     = 0.0;
		
		// This is the sample variance from running sums. Example: 2, 4, 6 gives sums 12 and 56, so
		// (56 - 144/3) / 2 = 4 and the deviation is 2.
		SequenceIterator iter = sequence.iterator();
		while (iter.hasNext()) {
			double x = iter.next();
			
			// sum of x squared
			sumOfXSquared += x * x;
			
			// sum of x
			sumOfX += x;
		}
		
		// get the variance
		double stDevSquared = (sumOfXSquared - (1/n * sumOfX * sumOfX)) / (n - 1);
		
		// return the square root of the variance; rounding can leave equal values a variance just
		// below 0, which counts as 0
		return Math.sqrt(Math.max(0.0, stDevSquared));
	}
}
