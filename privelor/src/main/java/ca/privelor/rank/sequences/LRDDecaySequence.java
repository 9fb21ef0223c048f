/*
 * Builds a sequence with one decay value for each artefact in a history's access report: rd = (rc
 * - ageOffset) / (grc - fc). Here rc is the artefact's accesses, grc all accesses in the report,
 * fc the report's count of accesses prior to the artefact's first access, and ageOffset the whole
 * decay intervals since that first access.
 */
package ca.privelor.rank.sequences;

import ca.braravex.math.Sequence;
import ca.braravex.util.DateAndTime;
import ca.braravex.util.Debug;
import ca.privelor.artefact.Artefact;
import ca.privelor.rank.calculators.SimpleTemporalDecayCalculator;
import ca.privelor.whiteboard.History;
import ca.privelor.whiteboard.HistoryReport;

import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * Builds a sequence where every element is a LRD value out of all
 * accesses in a history.
 * 
 * @see ca.braravex.math.NormalDistribution
 * @see ca.braravex.math.Distribution
 * @see ca.braravex.math.Sequence
 * 
 */

public class LRDDecaySequence extends Sequence
{
    public LRDDecaySequence(History history)
    {
        init(history);
    }

    private void init(History history)
    {
        HistoryReport report = new HistoryReport(history.getAccessRecord());
        double grc = report.totalAccessesInReport();
        
        Vector sequence = new Vector();
        for (Iterator iter = report.getArtefacts(); iter.hasNext();)
        {
            Artefact artefact = (Artefact)iter.next();
            
            double rc = report.numberOfAccesses(artefact);
            double ageOffset = getAgeOffset(report.dateOfFirstAccess(artefact));
            double fc = report.numberOfAccessesPriorToFirstAccess(artefact);

            // With grc 100, rc 10, fc 20 and a first access 45 days ago under a 30-day interval,
            // this gives (10 - 1) / 80 = 0.1125. If fc equals grc, the divisor is zero.
            double rd = (rc - ageOffset) / (grc - fc);
            Debug.defaultPrintln(this, artefact + "==> (" + rc + " - " + ageOffset + ") / ( " + grc + " - " + fc + ")");
            sequence.addElement(new Double(rd));
        }

        setSequence(sequence);
    }
    
    protected double getAgeOffset(Date date)
    {
        int age = DateAndTime.getAgeInDays(date);
        return (new SimpleTemporalDecayCalculator(age)).getTemporalDecay();
    }
}
