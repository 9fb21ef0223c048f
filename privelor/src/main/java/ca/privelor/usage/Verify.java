package ca.privelor.usage;

import ca.privelor.artefact.Artefact;
import ca.privelor.resources.UsageResource;

/**
 * Accesses the artefact to verify that it has been reviewed.
 * It does not change the artefact
 */
public class Verify
	extends AbstractUsage
{
	boolean isVerified_;

	/**
	 * A verification without an explicit flag counts as verified.
	 */
	public Verify( Artefact artefact )
	{
		super( artefact );

		init( true );
	}

	public Verify( Artefact artefact, boolean isVerified )
	{
		super( artefact );

		init( isVerified );
	}

	/**
	 * Runs after the super constructor has set an empty comment, and replaces it with the verified
	 * or unverified text.
	 */
	private void init( boolean isVerified )
	{
		isVerified_ = isVerified;

		setComment( UsageResource
			.getDefault()
			.getVerifiedText( isVerified ) );
	}
}
