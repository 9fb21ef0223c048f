/*
 * Factory methods that build a new UsageSemantic on each call; History passes these to choose
 * which recorded usages go into a record.
 */
package ca.privelor.usage;

import ca.privelor.usage.semantics.Access;
import ca.privelor.usage.semantics.Feedback;
import ca.privelor.usage.semantics.None;
import ca.privelor.usage.semantics.Update;

/**
 * Holds static functions for constructing UsageSemantics
 */
public class UsageManager
{
	/**
	 * Default semantics accept every non-null usage.
	 */
	public static UsageSemantic getDefaultSemantics()
	{
		return new None();
	}

	public static UsageSemantic getFeedbackSemantics()
	{
		return new Feedback();
	}

	public static UsageSemantic getUpdateSemantics()
	{
		return new Update();
	}

	public static UsageSemantic getAccessSemantics()
	{
		return new Access();
	}
}
