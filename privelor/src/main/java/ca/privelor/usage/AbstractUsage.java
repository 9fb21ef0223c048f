package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

/**
 * This class is derived by the concrete usages of an artefact.
 * All this class does is tie the Artefact, date and comment to the usage.
 */
public class AbstractUsage
	implements Usage
{
	/**
	 * The artefact and date are fixed once constructed; only the comment can change afterwards.
	 */
	private Artefact artefact_;
	private Date date_;
	private String comment_;

	/**
	 * Today's date is assigned to the usage and there is no comment
	 */
	public AbstractUsage( Artefact artefact )
	{
		// Constructors that take no date stamp the usage with the moment it is created.
		Date date = new Date();
		String comment = "";

		init( artefact, date, comment );
	}

	public AbstractUsage( Artefact artefact, String comment )
	{
		Date date = new Date();

		init( artefact, date, comment );
	}

	public AbstractUsage( Artefact artefact, Date date )
	{
		String comment = "";

		init( artefact, date, comment );
	}

	public AbstractUsage( Artefact artefact, Date date, String comment )
	{
		init( artefact, date, comment );
	}

	private void init( Artefact artefact, Date date, String comment )
	{
		artefact_ = artefact;
		date_ = date;
		comment_ = comment;
	}

	public Artefact getArtefact()
	{
		return artefact_;
	}

	public Date getDate() 
	{
		return date_;
	}

	public String getComment()
	{
		return comment_;
	}

	public boolean setComment( String comment )
	{
		// A null comment is refused with false, and the previous comment is kept.
		if ( comment == null )
		{
			return false;
		}

		comment_ = comment;

		return true;
	}

	/**
	 * Every concrete usage answers true here; NullUsage is the one that answers false.
	 */
	public boolean hasBeenUsed()
	{
		return true;
	}
}
