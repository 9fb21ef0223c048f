package ca.privelor.whiteboard;

import ca.privelor.usage.Usage;
import ca.privelor.usage.UsageManager;
import ca.privelor.usage.UsageSemantic;

import java.util.Iterator;
import java.util.Vector;

/**
 * History is one of the core services of an Aura
 */
public class History
{
	/**
	 * Sorted by date, oldest first, which HistoryReport relies on for its start and end dates.
	 */
	Vector history_; // Arrangement of Usage

	public History()
	{
		init();
	}

	private void init()
	{
		history_ = new Vector();
	}

	/**
	 * Returns the distinct artefacts found in the history.
	 */
	public Iterator getArtefacts()
	{
		// A full report is built on every call, so the cost grows with the length of the history.
		HistoryReport report = new HistoryReport( getRecord() );

		return report.getArtefacts();
	}

	/**
	 * History is ordered by date; a usage is placed before the
	 * first usage with a later date.
	 */
	public boolean add( Usage usage )
	{
		if ( usage == null )
		{
			return false;
		}

		boolean isAdded = false;

		for ( int i = 0; i < history_.size(); i++ )
		{
			Usage tmpUsage = (Usage) history_.elementAt( i );

			// Strict before: a usage dated the same as stored ones goes after them, so equal dates
			// keep insertion order.
			if ( usage.getDate().before( tmpUsage.getDate() ) )
			{
				// Put usage before the tmpUsage
				history_.insertElementAt( usage, i );
				isAdded = true;

				break;
			}
		}

		// Empty history, or no stored usage is later: append at the end.
		if ( ! isAdded )
		{
			history_.addElement( usage );
		}

		return true;
	}

	public Iterator getFeedbackRecord()
	{
		return getRecord( UsageManager.getFeedbackSemantics() );
	}

	/**
	 * Browse and Search
	 */
	public Iterator getAccessRecord()
	{
		return getRecord( UsageManager.getAccessSemantics() );
	}

	public Iterator getUpdateRecord()
	{
		return getRecord( UsageManager.getUpdateSemantics() );
	}

	/**
	 * Equality here is defined as equality of the usage history.
	 */
	public boolean equals( Object obj )
	{
		if ( ! (obj instanceof History) )
		{
			return false;
		}

		History history = (History) obj;

		// Lists are compared element by element, so equal histories hold the same usages in the
		// same order.
		if ( ! getFullHistory().equals( history.getFullHistory() ) )
		{
			return false;
		}

		return true;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		Iterator iter = history_.iterator();

		while ( iter.hasNext() )
		{
			Usage usage = (Usage) iter.next();

			// Only dates are printed, each followed by a space.
			sb.append( usage.getDate().toString() + " " );
		}

		return sb.toString();
	}

	public Iterator getRecord()
	{
		return getRecord( UsageManager.getDefaultSemantics() );
	}

	public Iterator getRecord( UsageSemantic semantic )
	{
		// A fresh list each call, so usages added later do not show up in an iterator already
		// handed out.
		Vector record = new Vector();

		// Run through the usage and determine
		// if it is valid for this semantic 
		Iterator iter = history_.iterator();

		while ( iter.hasNext() )
		{
			Usage usage = (Usage) iter.next();

			if ( semantic.isValid( usage ) )
			{
				record.addElement( usage );
			}
		}

		return record.iterator();
	}

	/**
	 * Returns the underlying usage list, in date order.
	 */
	public Vector getFullHistory()
	{
		// The live list is returned; inserting into it directly skips the date ordering done by
		// add.
		return history_;
	}
}
