package ca.privelor.rank.sequences;

import ca.braravex.math.Sequence;
import ca.privelor.artefact.Artefact;

import java.util.Iterator;
import java.util.Vector;

/**
 * Builds a sequence where every element is the number of references
 * from an Artefact to other workspace artefacts.
 * This can then be used for various applications of the normal
 * distribution, which uses a Sequence.
 * 
 * @see ca.braravex.math.NormalDistribution
 * @see ca.braravex.math.Distribution
 * @see ca.braravex.math.Sequence
 * 
 */

public class OutReferenceSequence extends Sequence
{
    public OutReferenceSequence(Iterator iter)
    {
        init(iter);
    }

    /**
     * This consumes the iterator. It adds one element per artefact, in iteration order, holding
     * that artefact's own reference count. An artefact with no references adds 0.
     */
    private void init(Iterator iter)
    {
        Vector sequence = new Vector();
        while (iter.hasNext())
        {
            Artefact artefact = (Artefact)iter.next();
            int num = artefact.getNumberOfReferences();
            sequence.addElement("" + num);
        }

        setSequence(sequence);
    }
}
