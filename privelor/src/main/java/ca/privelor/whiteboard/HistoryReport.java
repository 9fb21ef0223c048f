package ca.privelor.whiteboard;

import ca.braravex.util.DateAndTime;
import ca.braravex.util.Hashtable;
import ca.privelor.artefact.Artefact;
import ca.privelor.usage.Usage;

import java.util.Date;
import java.util.Iterator;

/**
 * A HistoryReport is generated from a Whiteboards History
 */
public class HistoryReport
{
	/**
	 * The date of the first access in history
	 */
	Date startDate_;

	/**
	 * The date of the last access in history
	 */
	Date endDate_;

	/**
	 * Counts every usage passed in, whatever its kind.
	 */
	int totalNumberOfArtefactAccesses_;

	/**
	 * Number of accesses for each artefact
	 */
	Hashtable individualArtefactsAccesses_;

	/**
	 * For each artefact the date of its first access
	 */
	Hashtable dateOfArtefactsFirstAccess_;

	/**
	 * For each artefact 
	 * gets number of accesses since start of history
	 *    before its first access (excluding the first access)
	 */
	Hashtable numberOfAccessesPriorToArtefactsFirstAccess_;

	/**
	 * The data can be one of many types the method
	 * for generating this object may use the iter in more
	 * than one place so the caller should assume
	 * that this iter is used up
	 *
	 * History must be in date order with the most recent at the 
	 * end of the history
	 */
	public HistoryReport( Iterator history ) 
	{
		// The iterator is read to the end here.
		init( history );
	}

	private void init( Iterator historyIter )
	{
		totalNumberOfArtefactAccesses_ = 0;

		individualArtefactsAccesses_ = new Hashtable();

		numberOfAccessesPriorToArtefactsFirstAccess_ = new Hashtable();

		dateOfArtefactsFirstAccess_ = new Hashtable();

		while ( historyIter.hasNext() )
		{
			Usage usage = (Usage) historyIter.next();

			// The first usage gives the start date and the last gives the end; a single usage
			// makes both the same. An empty iterator leaves both null and every count zero.
			if ( startDate_ == null )
			{
				// Assumes order
				startDate_ = usage.getDate();
			}

			if ( ! historyIter.hasNext() )
			{
				// Assumes order
				endDate_ = usage.getDate();
			}

			Artefact artefact = usage.getArtefact();


			// Recorded before the total is incremented below, so the first access itself is
			// excluded. For A, B, A, C the prior counts are A 0, B 1, C 3.
			if ( ! numberOfAccessesPriorToArtefactsFirstAccess_
				.containsKey( artefact ) )
			{
				// Artefact is being encountered for the first time

				numberOfAccessesPriorToArtefactsFirstAccess_.put( 
					artefact,
					new Integer( totalNumberOfArtefactAccesses_ ) );

				dateOfArtefactsFirstAccess_.put(
					artefact,
					usage.getDate() );
			}

			// In the A, B, A, C example this gives A 2, B 1, C 1 and a total of 4.
			increment( individualArtefactsAccesses_, artefact );
			totalNumberOfArtefactAccesses_ ++;
		}
	}

	/**
	 * The number of days between start and end date
	 */
	public int reportAgeInDays()
	{
		return DateAndTime.getAgeInDays( startDate_, endDate_ );
	}

	/**
	 * The number of different artefacts in the history
	 */
	public int numberOfArtefactsInReport()
	{
		return dateOfArtefactsFirstAccess_.numberOfKeys();
	}

	/**
	 * Return true if artefact is found once in history
	 */
	public boolean isInReport( Artefact artefact )
	{
		return dateOfArtefactsFirstAccess_.containsKey( artefact );
	}

	/**
	 * Returns iterator (type Artefact)
	 */
	public Iterator getArtefacts()
	{
		return individualArtefactsAccesses_.getKeys();
	}

	/**
	 * Returns the number of times the Artefact occurs in this report
	 */
	public int numberOfAccesses( Artefact artefact )
	{
		// An artefact not in the report counts 0 instead of failing on a missing entry.
		if ( ! isInReport( artefact ) )
		{
			return 0;
		}

		return ((Integer) individualArtefactsAccesses_.get( artefact ))
			.intValue();
	}

	/**
	 * Returns the number of accesses between start 
	 * of history and the first access of this artefact,
	 * not counting the first access itself.
	 *
	 * Returns -1 if artefact is not in history
	 */
	public int numberOfAccessesPriorToFirstAccess( Artefact artefact )
	{
		if ( ! isInReport( artefact ) )
		{
			return -1;
		}

		return ((Integer) numberOfAccessesPriorToArtefactsFirstAccess_
			.get( artefact ))
			.intValue();
	}

	public Date dateOfFirstAccess( Artefact artefact )
	{
		if ( ! isInReport( artefact ) )
		{
			return null;
		}

		return (Date) dateOfArtefactsFirstAccess_.get( artefact );
	}

	public int totalAccessesInReport()
	{
		return totalNumberOfArtefactAccesses_;
	}

	public double averageDailyAccesses()
	{
		// An empty report returns here, before its null start and end dates are used.
		if ( totalAccessesInReport() == 0 )
		{
			return 0;
		}

		double totalAccesses = totalAccessesInReport();

		double age = reportAgeInDays();

		double numberOfArtefacts = numberOfArtefactsInReport();

		// Averaged per artefact as well as per day: 10 accesses over 5 days across 2 artefacts
		// give 10 / (5 * 2) = 1.0.
		return totalAccesses / (age * numberOfArtefacts);
	}

	/**
	 * A count starts at 1 the first time an artefact is seen.
	 */
	protected void increment( Hashtable counter, Artefact artefact )
	{
		if ( ! counter.containsKey( artefact ) )
		{
			counter.put( artefact, new Integer( 1 ) );
		}
		else
		{
			int count = ((Integer) counter.get( artefact ))
				.intValue();

			counter.put( artefact, new Integer( count + 1 ) ); 
		}
	}
}
