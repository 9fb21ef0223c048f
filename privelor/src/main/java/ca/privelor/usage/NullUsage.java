/*
 * Represents the absence of a real usage: it reports NullArtefact's default, an empty comment, and
 * the time it was constructed.
 */
package ca.privelor.usage;

import ca.privelor.artefact.Artefact;
import ca.privelor.artefact.NullArtefact;

import java.util.Date;

public class NullUsage
	implements Usage
{
	private Date date_;

	public NullUsage()
	{
		init();
	}

	private void init()
	{
		date_ = new Date();
	}

	public Artefact getArtefact()
	{
		return NullArtefact.getDefault();
	}

	public Date getDate()
	{
		return date_;
	}

	public String getComment()
	{
		return "";
	}

	/**
	 * False marks this as not a real usage, unlike AbstractUsage.
	 */
	public boolean hasBeenUsed()
	{
		return false;
	}
}
