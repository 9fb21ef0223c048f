package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

/**
 * This is a comment about an artefact the comment can be considered feedback
 * on the artefact
 */
public class Comment
	extends AbstractUsage 
{
	/**
	 * Today's date is assigned to the comment
	 */
	public Comment(Artefact artefact, String descr)
	{
		// The text becomes the usage comment, and the date is the creation time.
		super(artefact, descr);
	}
}
