package ca.privelor.whiteboard;

import ca.braravex.util.ObjectString;

/**
 * Role is a set of class-unique collaborative constraints
 *
 * A Role shall be a role within the world which needs a collaborative effort
 * from several people to accomplish a goal. E.g.
 *
 *   tutor
 *   student
 *
 * If there is only ever one person in a role who works alone then
 * there is no need for it to be in collaborative tool.
 */
public class Role
	extends ObjectString
{
	/**
	 * Unlike Task, the default role is a constant rather than coming from a resource.
	 */
	private static final String DEFAULT_VALUE = "";

	public Role()
	{
	}

	public Role( String value)
	{
		super( value );
	}

	/**
	 * Role values are kept exactly as given; no normalisation is applied.
	 */
	public String normalize( String value )
	{
		return value;
	}

	public String getDefaultValue()
	{
		return DEFAULT_VALUE;
	}
}
