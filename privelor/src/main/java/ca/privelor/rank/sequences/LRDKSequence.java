/*
 * Declares an empty class with no fields or methods.
 */
package ca.privelor.rank.sequences;

public class LRDKSequence
{
}
