package ca.privelor.whiteboard;

import ca.braravex.util.Filter;
import ca.braravex.util.Hashtable;

/**
 * An ArtefactDefinition is a filter per to task
 * 
 * It is possible to get a set of Artefacts from the whiteboard simply
 * by running this filter against the whiteboard.
 */
public class ArtefactDefinition
{
	/**
	 * map Filter ( artefactType )
	 */
	private Hashtable definitions_;

	/**
	 * Starts empty; each artefact type maps to the Filter that defines it.
	 */
	public ArtefactDefinition()
	{
		definitions_ = new Hashtable(); 
	}

	/**
	 * If the artefactType already exists then this definition
	 * will override
	 */
	public boolean add( 
		String artefactType, 
		Filter definition )
	{
		// Either argument null returns false and leaves the stored definitions untouched.
		if ( (artefactType == null)
			|| (definition == null) )
		{
			return false;
		}

		definitions_.put( 
			artefactType,
			definition );

		return true;
	}
}
