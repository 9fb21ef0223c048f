package ca.privelor.algorithms.lrfu;

/**
 * The weighting function LRFU uses when it is given none: a usage loses half
 * its weight every two days.
 */
public class SimpleF extends F
{
	public int p()
	{
		return 2;
	}

	public double lambda()
	{
		return 0.5;
	}
}
