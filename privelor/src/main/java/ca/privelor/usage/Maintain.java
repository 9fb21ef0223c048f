package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

/**
 * A maintain is a routine update to an artefact. The task manager updates
 * the current workspace before starting a new exercise. The artefacts that
 * have been accessed are then flagged to be updated.
 *
 * Fixing a spelling mistake is another example. 
 *        
 * A Maintain is an update that is unlikely to necessitate any review of the 
 * artefact to determine whether or not they should be updated.
 */
public class Maintain
	extends AbstractUsage
{
	/**
	 * Counted by the Update semantics, along with Add and Verify.
	 */
	public Maintain( Artefact artefact )
	{
		super( artefact );
	}

	public Maintain( Artefact artefact, Date date )
	{
		super( artefact, date );
	}

	/**
	 * This is the only constructor that takes a description, so callers must also supply a date.
	 */
	public Maintain( Artefact artefact, Date date, String descr )
	{
		super( artefact, date, descr );
	}
}
