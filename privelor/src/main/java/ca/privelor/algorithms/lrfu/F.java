package ca.privelor.algorithms.lrfu;

/**
 * The weighting function of LRFU: F(dt) = (1/p) to the power lambda * dt,
 * the weight that a usage dt days ago still has.
 *
 * @see ca.privelor.algorithms.LRFU
 */
public abstract class F
{
	public abstract int p();

	public abstract double lambda();

	/**
	 * p must be at least 2 and lambda from 0 to 1.
	 */
	public boolean isValid()
	{
		return p() >= 2 && lambda() >= 0 && lambda() <= 1;
	}

	public double calculate(int dt)
	{
		return Math.pow(1.0 / p(), lambda() * dt);
	}
}
