package ca.privelor.rank.sequences;

import ca.braravex.math.Sequence;
import ca.braravex.util.DateAndTime;
import ca.privelor.artefact.Artefact;
import ca.privelor.usage.Usage;
import ca.privelor.whiteboard.History;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Builds a sequence where every element is the AGE in days of every
 * Artefact as of the last Usage of the Artefact.
 * This can then be used for various applications of the normal
 * distribution, which uses a Sequence.
 * 
 * @see ca.braravex.math.NormalDistribution
 * @see ca.braravex.math.Distribution
 * @see ca.braravex.math.Sequence
 * 
 */

public class AgeSequence extends Sequence
{
    Hashtable ages_;
    
    public AgeSequence(History history)
    {
        init(history);
    }

    /**
     * Only the first usage seen for each artefact sets its age. Which date counts therefore
     * depends on the order getUpdateRecord yields.
     */
    private void init(History history)
    {
        ages_ = new Hashtable();
        Vector sequence = new Vector();
        
        for (Iterator iter = history.getUpdateRecord(); iter.hasNext();)
        {
            Usage usage = (Usage)iter.next();
            Artefact artefact = usage.getArtefact();
            if (!ages_.containsKey(artefact))
            {
		//ASPECT: float
                double age = DateAndTime.getAgeInDays(usage.getDate());
		//ASPECT: float
                ages_.put(artefact, new Double(age));
            }
        }

        // add to sequence
        for (Enumeration enumeration = ages_.elements(); enumeration.hasMoreElements();)
        {
            // The sequence holds one age per artefact, in hashtable order, not record order.
            sequence.addElement(enumeration.nextElement());
        }

        setSequence(sequence);
    }

    public int getAge(Artefact artefact)
    {
        // An artefact with no usage gets age 0, the same as the newest.
        if (!ages_.containsKey(artefact))
        {
            return 0;
        }
	//ASPECT: float
        return ((Double)ages_.get(artefact)).intValue();
    }
}
