package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

/**
 * A Browse is an access of an artefact that would not result in the user
 * learning information about the artefact although the artefact is NOT
 * necessarily irrelevant.
 * 
 * Scrolling in a transcript, changing your question, going to the city library
 */
public class Browse
	extends AbstractUsage
{
	/**
	 * Counted by the Access semantics; without a date the usage gets the creation time.
	 */
	public Browse( Artefact artefact )
	{
		super( artefact );
	}

	public Browse( Artefact artefact, Date date )
	{
		super( artefact, date );
	}
}
