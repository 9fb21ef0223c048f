/*
 * Exercises the whiteboard's usage recording and the statistics and ranks computed from a History.
 * Each test builds a History of usages dated some days before now with DateAndTime.add. It then
 * reads that History back through its records, a HistoryReport, an LRDDecaySequence with a
 * TemporalKCalculator, or Relevance objects weighted by Parameters. The record helper turns a
 * usage iterator into a short string, so one assertion can check a whole record.
 */
package ca.privelor.whiteboard;

import ca.braravex.math.SequenceIterator;
import ca.braravex.util.DateAndTime;
import ca.braravex.util.Hashtable;
import ca.privelor.artefact.AbstractArtefact;
import ca.privelor.artefact.Artefact;
import ca.privelor.artefact.Reference;
import ca.privelor.rank.Parameters;
import ca.privelor.rank.Rank;
import ca.privelor.rank.Relevance;
import ca.privelor.rank.calculators.TemporalKCalculator;
import ca.privelor.rank.sequences.LRDDecaySequence;
import ca.privelor.usage.Browse;
import ca.privelor.usage.Comment;
import ca.privelor.usage.Maintain;
import ca.privelor.usage.Usage;

import java.util.Iterator;

import junit.framework.TestCase;

/**
 * Whiteboard usage and its records, the history's statistics, and
 * the relevance ranks combined from the parameters.
 */
public class WhiteBoardTest extends TestCase {

  /**
   * JUnit 3 runs each test method on a fresh instance, so these artefacts are recreated for every
   * test.
   */
  private Artefact a1_ = new AbstractArtefact("1", "one");
  private Artefact a2_ = new AbstractArtefact("2", "two");
  private Artefact a3_ = new AbstractArtefact("3", "three");

  /**
   * Each usage becomes its class's simple name, a colon and the artefact id, such as "Browse:1";
   * tokens are joined by spaces and the trailing space is trimmed.
   */
  private static String record(Iterator usages) {
    StringBuffer sb = new StringBuffer();
    while (usages.hasNext()) {
      Usage usage = (Usage) usages.next();
      String kind = usage.getClass().getName();
      sb.append(kind.substring(kind.lastIndexOf('.') + 1) + ":" + usage.getArtefact().getId() + " ");
    }
    return sb.toString().trim();
  }

  public void test_whiteboard_recordsEachKindOfUsage() {
    WhiteBoard wb = new WhiteBoard();
    wb.maintain(a1_, "spelling");
    wb.search(a2_);
    wb.browse(a1_);
    // The verify flag is expected back as the usage's comment, the string "false".
    wb.verify(a2_, false);
    History history = wb.getHistory();
    // The comment goes straight into the history rather than through the whiteboard, yet a3 is
    // still expected among the whiteboard's artefacts below.
    history.add(new Comment(a3_, "clear"));
    assertEquals("Search:2 Browse:1", record(history.getAccessRecord()));
    assertEquals("Maintain:1 Verify:2", record(history.getUpdateRecord()));
    assertEquals("Comment:3", record(history.getFeedbackRecord()));
    Iterator updates = history.getUpdateRecord();
    assertEquals("spelling", ((Usage) updates.next()).getComment());
    assertEquals("false", ((Usage) updates.next()).getComment());
    // a1 and a2 are each used twice but are expected only once each, in order of first use.
    Iterator artefacts = wb.getArtefacts();
    assertEquals(a1_, artefacts.next());
    assertEquals(a2_, artefacts.next());
    assertEquals(a3_, artefacts.next());
    assertFalse(artefacts.hasNext());
  }

  public void test_historyReport_countsAccesses() {
    History history = new History();
    // Accesses at 10, 8, 5 and 2 days ago: a1 twice, a2 and a3 once each.
    history.add(new Browse(a1_, DateAndTime.add(-10)));
    history.add(new Browse(a2_, DateAndTime.add(-8)));
    history.add(new Browse(a1_, DateAndTime.add(-5)));
    history.add(new Browse(a3_, DateAndTime.add(-2)));
    HistoryReport report = new HistoryReport(history.getAccessRecord());
    assertEquals(4, report.totalAccessesInReport());
    assertEquals(3, report.numberOfArtefactsInReport());
    assertEquals(2, report.numberOfAccesses(a1_));
    // Counts go by position in the record: a2 first appears as the second access, so one access
    // precedes it; a3 is fourth, so three precede it; an artefact never accessed gives -1.
    assertEquals(0, report.numberOfAccessesPriorToFirstAccess(a1_));
    assertEquals(1, report.numberOfAccessesPriorToFirstAccess(a2_));
    assertEquals(3, report.numberOfAccessesPriorToFirstAccess(a3_));
    assertEquals(-1, report.numberOfAccessesPriorToFirstAccess(new AbstractArtefact("4", "four")));
    // The age spans the oldest to the newest access, 10 minus 2 days, and the average is 4
    // accesses over 8 days and 3 artefacts, 1/6.
    assertEquals(8, report.reportAgeInDays());
    assertEquals(4.0 / (8 * 3), report.averageDailyAccesses(), 1e-12);
  }

  public void test_lrdDecaySequenceAndTemporalK() {
    History history = new History();
    history.add(new Browse(a1_, DateAndTime.add(-40)));
    history.add(new Browse(a2_, DateAndTime.add(-20)));
    history.add(new Browse(a1_, DateAndTime.add(-10)));
    // The Maintain is not counted as an access, so the sequence counts three accesses and yields
    // no value for a3.
    history.add(new Maintain(a3_, DateAndTime.add(-1)));
    SequenceIterator rd = new LRDDecaySequence(history).iterator();
    // a1: (2 accesses - 1 whole 30-day interval of age) / (3 - 0 before it)
    assertEquals(1.0 / 3, rd.next(), 1e-12);
    // a2: (1 - 0) / (3 - 1 before it)
    assertEquals(0.5, rd.next(), 1e-12);
    assertFalse(rd.hasNext());
    // 30 days times 3 accesses over 30 days and 2 artefacts
    assertEquals(1, new TemporalKCalculator(history).getK());
  }

  public void test_relevance_combinesRanksByParameters() {
    // These locals are typed AbstractArtefact because addReference is not on the Artefact
    // interface; a1 refers to a2 and a3, and a2 to a3.
    AbstractArtefact a1 = new AbstractArtefact("1", "one");
    AbstractArtefact a2 = new AbstractArtefact("2", "two");
    AbstractArtefact a3 = new AbstractArtefact("3", "three");
    AbstractArtefact a4 = new AbstractArtefact("4", "four");
    a1.addReference(new Reference(a2));
    a1.addReference(new Reference(a3));
    a2.addReference(new Reference(a3));
    History history = new History();
    history.add(new Maintain(a4, DateAndTime.add(-40)));
    history.add(new Maintain(a3, DateAndTime.add(-20)));
    history.add(new Maintain(a2, DateAndTime.add(-5)));
    history.add(new Maintain(a1, DateAndTime.add(-1)));

    // A Relevance given a single weight isolates that one rank, so each block checks one component
    // on its own.
    Hashtable weights = new Hashtable();
    weights.put(Relevance.ID_AGE, new Double(1));
    Relevance byAge = new Relevance(history, new Parameters(weights));
    assertEquals(new Rank(3), byAge.getRank(a1));
    assertEquals(new Rank(2), byAge.getRank(a4));

    weights = new Hashtable();
    weights.put(Relevance.ID_AUTHORITY_IN, new Double(1));
    Relevance byIn = new Relevance(history, new Parameters(weights));
    assertEquals(new Rank(2), byIn.getRank(a1));
    assertEquals(new Rank(3), byIn.getRank(a3));

    weights = new Hashtable();
    weights.put(Relevance.ID_AUTHORITY_OUT, new Double(1));
    Relevance byOut = new Relevance(history, new Parameters(weights));
    assertEquals(new Rank(2), byOut.getRank(a1));
    assertEquals(new Rank(4), byOut.getRank(a2));

    // weights still holds the authority-out weight of 1, so with age 2 and authority-in 1 the
    // weights sum to 4, the divisor in the comment below.
    weights.put(Relevance.ID_AGE, new Double(2));
    weights.put(Relevance.ID_AUTHORITY_IN, new Double(1));
    Relevance all = new Relevance(history, new Parameters(weights));
    // (2 * 3 + 3 + 4) / 4 rounds to 3; (2 * 2 + 2 + 3) / 4 rounds to 2
    assertEquals(new Rank(3), all.getRank(a2));
    assertEquals(new Rank(2), all.getRank(a4));
  }
}
