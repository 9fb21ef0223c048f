package ca.privelor.whiteboard;

import ca.braravex.util.ObjectString;
import ca.privelor.resources.TaskResource;

/**
 * For now a Task is simply a string extracted from the world
 * E.g.
 *
 *   TrackSearch
 *   SpawnSearch
 *   TrackCREO
 *   
 * Tasks have to be enumerated and them normalized.
 *
 * The range of values needs to be exhaustive.
 *
 * There are different ways to normalize the value.
 * If you wish for the tool to know what task the user is talking about
 * you will have to normalize in a way that suits the tool.
 *
 * To achieve this you should brainstorm all possible descriptions of your
 * users task. Then choose which description to invert out of the description
 * that you have generated.
 */
public class Task
	extends ObjectString
{
	private static final String DEFAULT_VALUE = "";

	public Task()
	{
	}

	public Task( String value)
	{
		super( value );
	}

	/**
	 * Normalisation is left to TaskResource, so different descriptions of one task can be mapped
	 * to a single value there.
	 */
	public String normalize( String value )
	{
		return TaskResource
			.getDefault()
			.normalize( value );
	}

	/**
	 * The default task is looked up from TaskResource on every call rather than taken from
	 * DEFAULT_VALUE.
	 */
	public String getDefaultValue()
	{
		return TaskResource
			.getDefault()
			.getDefaultTask();
	}
}
