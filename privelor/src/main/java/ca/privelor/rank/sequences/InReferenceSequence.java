package ca.privelor.rank.sequences;

import ca.braravex.math.Sequence;
import ca.braravex.util.Debug;
import ca.braravex.util.Hashtable;
import ca.privelor.artefact.Artefact;
import ca.privelor.artefact.Reference;

import java.util.Iterator;
import java.util.Vector;

/**
 * Builds a sequence where every element is the number of references
 * from other workspace artefacts to an Artefact.
 * This can then be used for various applications of the normal
 * distribution, which uses a Sequence.
 * 
 * @see ca.braravex.math.NormalDistribution
 * @see ca.braravex.math.Distribution
 * @see ca.braravex.math.Sequence
 * 
 */

public class InReferenceSequence extends Sequence
{
    Hashtable references_;

    public InReferenceSequence(Iterator iter)
    {
        init(iter);
    }

    /**
     * Every artefact gets a 0 entry first, so unreferenced artefacts still add a zero to the
     * sequence.
     */
    private void init(Iterator iter)
    {
        references_ = new Hashtable();
        while (iter.hasNext())
        {
            Artefact artefact = (Artefact)iter.next();
            addReferenceArtefact(artefact);

            for (Iterator references = artefact.getReferences(); references.hasNext();)
            {
                Reference ref = (Reference)references.next();
                // The count goes to the reference's source. A source not among the iterated
                // artefacts is added with its count, and repeated references to one source each
                // count.
                incrementReferenceTo(ref.getSource());
            }
        }

        // get the entire collection for the sequence

        iter = references_.getValues();
        Vector sequence = new Vector();
        while (iter.hasNext())
        {
            sequence.addElement(iter.next());
        }

        setSequence(sequence);
        
        Debug.defaultPrintln(this, references_);
    }

    /**
     * A null artefact, or an id with no entry, yields 0.
     */
    public int numberOfReferences(Artefact artefact)
    {
        if (artefact == null)
        {
            return 0;
        }
        
        String id = artefact.getId();
        if (!references_.containsKey(id))
        {
            return 0;
        }
	//ASPECT: int
        return ((Integer)references_.get(id)).intValue();
    }

    protected void addReferenceArtefact(Artefact artefact)
    {
        if (!(references_.containsKey(artefact)))
        {
	    //ASPECT: int
            references_.put(artefact, new Integer(0));
        }
    }
    
    /**
     * The entry is created if needed, then replaced with a new Integer one higher. For example, 0
     * becomes 1.
     */
    protected void incrementReferenceTo(Artefact artefact)
    {
        addReferenceArtefact(artefact);
	//ASPECT: int
        Integer old = (Integer)references_.get(artefact);
	//ASPECT: int
        Integer next = new Integer(old.intValue() + 1);
        references_.put(artefact, next);
    }
}
