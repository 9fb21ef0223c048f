/*
 * Scores an artefact of a history by combining three ranks: one for its age, one for references
 * other artefacts make to it and one for references it makes. Each count becomes a Rank through a
 * normalizer fitted to that count's distribution over the history. The three ranks are summed with
 * weights from Parameters. Sequences, normalizers and weights are all built once in the
 * constructor, so getRank does not see later changes to the history or the parameters.
 */
package ca.privelor.rank;

import ca.braravex.math.Sequence;
import ca.braravex.util.Debug;
import ca.privelor.artefact.Artefact;
import ca.privelor.rank.normalizer.DecreasingRankNormalizer;
import ca.privelor.rank.normalizer.IncreasingDropOffRankNormalizer;
import ca.privelor.rank.normalizer.IncreasingRankNormalizer;
import ca.privelor.rank.normalizer.RankNormalizer;
import ca.privelor.rank.sequences.AgeSequence;
import ca.privelor.rank.sequences.InReferenceSequence;
import ca.privelor.rank.sequences.OutReferenceSequence;
import ca.privelor.whiteboard.History;

import java.util.Iterator;

/**
 * Ranks the artefacts of a history by combining their age, in-reference
 * and out-reference ranks, weighted by the given parameters.
 * 
 * @see ca.privelor.rank.Parameters
 */

public class Relevance
{
    public static final String ID_AGE = "age";
    public static final String ID_INTEGRITY = "integrity";
    public static final String ID_AUTHORITY_IN = "authority-in";
    public static final String ID_AUTHORITY_OUT = "authority-out";
    public static final String ID_USAGE = "usage";
    public static final String ID_FEEDBACK = "feedback";

    private Parameters params_;
    private History history_;

    private AgeSequence ageSequence_;
    private InReferenceSequence inReferenceSequence_;
    private Sequence outReferenceSequence_;
    private RankNormalizer ageNormalizer_;
    private RankNormalizer inReferenceNormalizer_;
    private RankNormalizer outReferenceNormalizer_;

    double ageFactor_;
    double inFactor_;
    double outFactor_;
    
    public Relevance(History history, Parameters params)
    {
        init(history, params);
    }

    private void init(History history, Parameters params)
    {
        history_ = history;
        params_ = params;
        
        ageSequence_ = new AgeSequence(history);
        inReferenceSequence_ = new InReferenceSequence(history.getArtefacts());
        outReferenceSequence_ = new OutReferenceSequence(history.getArtefacts());
        
        ageNormalizer_ = new DecreasingRankNormalizer(ageSequence_);
        inReferenceNormalizer_ = new IncreasingRankNormalizer(inReferenceSequence_);
        outReferenceNormalizer_ = new IncreasingDropOffRankNormalizer(outReferenceSequence_);

        // Each factor is that weight's share of the total of all weights, so weights under other
        // ids such as integrity or usage still count in the denominator and shrink these three
        // factors.
        ageFactor_ = params_.getFraction(ID_AGE);
        inFactor_ = params_.getFraction(ID_AUTHORITY_IN);
        outFactor_ = params_.getFraction(ID_AUTHORITY_OUT);
    }

    public Iterator getArtefacts()
    {
        return history_.getArtefacts();
    }
    
    public Rank getRank(Artefact artefact)
    {
        int inRef = inReferenceSequence_.numberOfReferences(artefact);
        // The out-reference count comes from the artefact itself; outReferenceSequence_ only
        // shapes the normalizer's distribution.
        int outRef = artefact.getNumberOfReferences();
        int age = ageSequence_.getAge(artefact);

        Rank inRank = inReferenceNormalizer_.getRank(inRef);
        Rank outRank = outReferenceNormalizer_.getRank(outRef);
        Rank ageRank = ageNormalizer_.getRank(age);

        Debug.defaultPrintln(this, artefact + ":" + ageRank + "," + inRank + "," + outRank);
	//ASPECT: float
        double ageValue= ageRank.getRank();
        double inValue = inRank.getRank();
        double outValue = outRank.getRank();

        // Factors 0.5, 0.25 and 0.25 with ranks 4, 2 and 3 give 2 + 0.5 + 0.75 = 3.25, which
        // rounds to 3. An unknown rank enters the sum as its number, one below the minimum.
        double rank = ageFactor_ * ageValue + inFactor_ * inValue + outFactor_ * outValue;
        rank = Math.round(rank);

        return new Rank((int)rank);
    }
}
