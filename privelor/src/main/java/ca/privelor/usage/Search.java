package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

/**
 * A search is a type of browse in which you need either
 * to type information or in some way show the system what
 * you are looking for to get the system to show it to you
 * (e.g. typing a search term or doing a specific query and
 * the system shows a result).
 * 
 * Closely related to Browse but I like to make the distinction sometimes.
 * Every search is a browse but not every browse is a search.
 */
public class Search
	extends AbstractUsage
{
	/**
	 * Search does not extend Browse, so semantics that treat searches as browses must test for
	 * Search separately, as Access does.
	 */
	public Search( Artefact artefact ) 
	{
		super( artefact );
	}

	public Search( Artefact artefact, Date date )
	{
		super( artefact, date );
	}
}
