/*
 * Checks the mean, deviation and bounds of a distribution built from numbers of mixed types, and
 * that one value or none gives an invalid one.
 */
package ca.braravex.math;

import ca.braravex.util.Vector;

import junit.framework.TestCase;

/**
 * A normal distribution over a sequence.
 */
public class NormalDistributionTest extends TestCase {

	public void test_meanDeviationAndBounds() {
		Vector numbers = new Vector();
		numbers.add(new Integer(2));
		numbers.add("4");
		numbers.add(new Double(6));
		NormalDistribution dist = new NormalDistribution(numbers);
		assertTrue(dist.isValid());
		assertEquals(4.0, dist.getMean(), 1e-12);
		// For 2, 4 and 6 the squared deviations sum to 8, and 8/(3-1)=4 has root 2; normalize(8)
		// is (8-4)/2, and the bound one deviation up is 6.
		assertEquals(2.0, dist.getStDev(), 1e-12);
		assertEquals(2.0, dist.normalize(8), 1e-12);
		assertTrue(dist.isLessThan(5.9, 1));
		assertFalse(dist.isLessThan(6, 1));
		assertTrue(dist.isBetween(3, -1, 1));
	}

	public void test_tooFewValues_isNotValid() {
		java.util.Vector one = new java.util.Vector();
		one.add("3");
		NormalDistribution dist = new NormalDistribution(new Sequence(one));
		assertFalse(dist.isValid());
		assertEquals(3.0, dist.getMean(), 0);
		assertEquals(0.0, dist.getStDev(), 0);
		assertFalse(new NormalDistribution().isValid());
	}
}
