package ca.braravex.math;

/**
 * Walks the numbers of a <code>Sequence</code> in order.
 */
public class SequenceIterator {
	private double[] numbers_;
	private int index_;

	SequenceIterator(double[] numbers) {
		numbers_ = numbers;
		index_ = 0;
	}
	public boolean hasNext() { return index_ < numbers_.length; }
	public double next() { return numbers_[index_++]; }
}
