package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

/**
 * An Add is a usage of the tool which is responsible
 * for introducing a new artefact to the tool
 */
public class Add
	extends AbstractUsage
{
	/**
	 * Without a date the Add gets the creation time; the dated form records an earlier addition.
	 */
	public Add( Artefact artefact )
	{
		super( artefact );
	}

	public Add( Artefact artefact, Date date )
	{
		super( artefact, date );
	}
}
