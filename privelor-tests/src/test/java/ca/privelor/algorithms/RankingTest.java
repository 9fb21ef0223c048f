/*
 * Tests the rankings on the VCR sample: LRFU over three report kinds, ReferentialIntegrity over a
 * small association graph, UsageManager's split of tasks into consulting and maintaining, F's
 * parameter checks, and reports built straight from a History. Artefact ids here are single
 * characters, so the ids helper joins them into one string, and one assertion fixes both
 * membership and order. JUnit 3 makes a new instance for each test method, so each method gets a
 * fresh VCR project.
 */
package ca.privelor.algorithms;

import ca.braravex.util.Hashtable;
import ca.braravex.util.Vector;
import ca.privelor.algorithms.lrfu.F;
import ca.privelor.algorithms.lrfu.SimpleF;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.History;
import ca.privelor.artefacts.reports.LRFUReport;
import ca.privelor.artefacts.reports.NoSearchLRFUReport;
import ca.privelor.artefacts.reports.ReferentialIntegrityReport;
import ca.privelor.artefacts.reports.SearchLRFUReport;
import ca.privelor.artefacts.structure.Association;
import ca.privelor.artefacts.usage.DefaultUsage;
import ca.privelor.artefacts.usage.UsageManager;
import ca.privelor.project.Project;
import ca.privelor.project.VCRProject;

import java.util.Iterator;

import junit.framework.TestCase;

/**
 * LRFU and referential integrity on the VCR sample, and the rules they rest on:
 * which usages a report consults or maintains, F's validity, reports from a
 * History alone.
 */
public class RankingTest extends TestCase {

  private Project vcr_ = new VCRProject();

  /**
   * This uses up the iterator, so the caller cannot read it again.
   */
  private static String ids(Iterator artefacts) {
    StringBuffer sb = new StringBuffer();
    while (artefacts.hasNext())
      sb.append(((Artefact) artefacts.next()).getId());
    return sb.toString();
  }

  public void test_lrfu_ranksConsultedArtefacts() {
    History history = vcr_.getHistory();
    LRFU lrfu = new LRFU(new LRFUReport(history, vcr_.getDepot().getArtefacts()));
    // Artefacts come highest score first. The first one is taken out by hand so that the rest can
    // be compared as a string.
    Iterator ranked = lrfu.sortedResults();
    Artefact first = (Artefact) ranked.next();
    assertEquals("Controller.java", first.getName());
    assertEquals("4612", ids(ranked));
    // The results table is expected to be empty once the sorted iterator has been drawn.
    assertEquals(0, lrfu.getResults().numberOfKeys());

    // With no search set, every consulted artefact is ranked. With one, only the artefacts found
    // are ranked, here the single Controller.java whose id is 3.
    assertEquals("34612", ids(new LRFU(new NoSearchLRFUReport(history)).sortedResults()));
    Vector found = new Vector();
    found.add(first);
    assertEquals("3", ids(new LRFU(new SearchLRFUReport(history, found)).sortedResults()));
  }

  public void test_referentialIntegrity_overMaintainedArtefacts() {
    ReferentialIntegrityReport report = new ReferentialIntegrityReport(vcr_.getHistory());
    // Only the maintained artefacts, 3, 4 and 5, take part.
    assertEquals("345", ids(report.getArtefacts()));
    Association graph = new Association();
    Iterator artefacts = report.getArtefacts();
    Artefact a3 = (Artefact) artefacts.next();
    Artefact a4 = (Artefact) artefacts.next();
    Artefact a5 = (Artefact) artefacts.next();
    graph.add(a3, a4);
    graph.add(a4, a5);
    ReferentialIntegrity ri = new ReferentialIntegrity(report, graph, 1);
    assertEquals(7.0, ri.getReferentialAge(a3, a4, report), 0);
    Hashtable results = ri.getResults();
    assertEquals(3, results.numberOfKeys());
    double sum = 0;
    for (Iterator values = results.getValues(); values.hasNext();)
      sum += ((Double) values.next()).doubleValue();
    // The scores sum to zero within 1e-9, so they are spread around zero rather than being shares
    // of a whole.
    assertEquals(0, sum, 1e-9);
    // after one round, a4, linked to both others, has the most integrity
    assertTrue(((Double) results.get("4")).doubleValue() > ((Double) results.get("3")).doubleValue());
  }

  public void test_usageManager_consultingAgainstMaintaining() {
    UsageManager manager = new UsageManager();
    DefaultUsage usage = new DefaultUsage("1");
    // Each task is checked under both modes, so a task accepted by both would fail.
    String[] consulted = { "browse", "search", "searching" };
    for (int i = 0; i < consulted.length; i++) {
      usage.setTask(consulted[i]);
      manager.setConsulting();
      assertTrue(consulted[i], manager.isApplicable(usage));
      // The manager is left in maintaining mode, and the second loop's first check relies on that.
      manager.setMaintaining();
      assertFalse(consulted[i], manager.isApplicable(usage));
    }
    String[] maintained = { "add", "maintain", "verify" };
    for (int i = 0; i < maintained.length; i++) {
      usage.setTask(maintained[i]);
      assertTrue(maintained[i], manager.isApplicable(usage));
      manager.setConsulting();
      assertFalse(maintained[i], manager.isApplicable(usage));
      // Maintaining mode is restored for the next task's first check.
      manager.setMaintaining();
    }
  }

  public void test_f_validityAndWeight() {
    assertTrue(new SimpleF().isValid());
    // The weight falls as its argument grows: 1 at 0 and 0.5 at 2.
    assertEquals(0.5, new SimpleF().calculate(2), 1e-12);
    assertEquals(1.0, new SimpleF().calculate(0), 0);
    // A p of 1 is invalid, and so is a lambda above 1 or below 0. A p of 3 with a lambda of 1
    // passes and gives 1/9 at argument 2.
    assertFalse(new TestF(1, 0.5).isValid());
    assertFalse(new TestF(2, 1.5).isValid());
    assertFalse(new TestF(2, -0.1).isValid());
    assertTrue(new TestF(3, 1).isValid());
    assertEquals(1.0 / 9, new TestF(3, 1).calculate(2), 1e-12);
  }

  public void test_reportsFromHistoryAlone_holdItsArtefacts() {
    History history = new History();
    DefaultUsage usage = new DefaultUsage("a");
    // This first usage has no task set. The consulting report later counts it, so the default task
    // counts as consulting.
    history.add(usage);
    usage = new DefaultUsage("b");
    usage.setTask("maintain");
    history.add(usage);
    history.add(new DefaultUsage("a"));
    // History lists each artefact once, even though a is used twice.
    assertEquals("ab", ids(history.getArtefacts()));
    LRFUReport consulting = new LRFUReport(history);
    assertEquals("a", ids(consulting.getArtefacts()));
    // Both task-less usages of a count for the consulting report.
    assertEquals(2, new Vector(consulting.getUsage((Artefact) consulting.getArtefacts().next())).size());
    // The maintaining report holds only b, the one usage whose task is maintain.
    assertEquals("b", ids(new ReferentialIntegrityReport(history).getArtefacts()));
  }

  /**
   * An F whose p and lambda are set through the constructor, so isValid and calculate can be
   * checked at chosen values.
   */
  static class TestF extends F {
    int p_;
    double lambda_;
    TestF(int p, double lambda) {
      p_ = p;
      lambda_ = lambda;
    }
    public int p() { return p_; }
    public double lambda() { return lambda_; }
  }
}
