package ca.privelor.artefacts.reports;

import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.usage.Usage;

import java.util.Date;
import java.util.Iterator;

/**
 * A report on the Usage of Artefacts.
 */
public interface Report
{
  /**
   * Returns the date of the report. If no date has been assigned (which is
   * ok), then the current date will be used. Consequently, by default this
   * method will <b>not</b> return null.
   *
   * @return <code>Date</code> the date
   */
  public Date getDate();

  /**
   * Returns an Iterator over all of the unique Artefacts held in this report.
   *
   * @return <code>Iterator</code> an iterator over the unique artefacts held in this
   *         report.
   */
  public Iterator getArtefacts();

  /**
   * Returns <code>true</code> if the artefact was used at least once during this
   * period.
   *
   * @return <code>boolean</code> true if the artefact is used.
   */
  public boolean isUsed(Artefact artefact);

  /**
   * Returns a sorted Iterator of the Usage for this Artefact. The Usage is
   * sorted from oldest to most recent.
   *
   * @return <code>Iterator</code> an interator over the usage of the artefact.
   */
  public Iterator getUsage(Artefact artefact);

  /**
   * Returns the most recent Usage of the Artefact, or <code>null</code> if it
   * wasn't used.
   */
  public Usage getLastUsage(Artefact artefact);
}
