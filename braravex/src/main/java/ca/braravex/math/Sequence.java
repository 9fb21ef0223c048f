package ca.braravex.math;

/**
 * A sequence of numbers. The numbers may be given as Double, Integer or any
 * other Number, or as Strings that hold a number.
 *
 * @see NormalDistribution
 */
public class Sequence {
	private double[] numbers_;

	/**
	 * Creates an empty sequence.
	 */
	public Sequence() { setSequence(new java.util.Vector()); }
	public Sequence(java.util.Vector numbers) { setSequence(numbers); }
	protected void setSequence(java.util.Vector numbers) {
		numbers_ = new double[numbers.size()];
		for (int i = 0; i < numbers_.length; i++) {
			Object number = numbers.elementAt(i);
			numbers_[i] = (number instanceof Number) ?
				((Number)number).doubleValue() :
				Double.parseDouble(number.toString());
		}
	}
	public int size() { return numbers_.length; }
	public SequenceIterator iterator() { return new SequenceIterator(numbers_); }
}
