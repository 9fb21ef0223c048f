/*
 * Counts Add, Maintain and Verify usages, and their subclasses, as updates; null fails every
 * instanceof check.
 */
package ca.privelor.usage.semantics;

import ca.privelor.usage.Add;
import ca.privelor.usage.Maintain;
import ca.privelor.usage.Usage;
import ca.privelor.usage.UsageSemantic;
import ca.privelor.usage.Verify;

public class Update
	implements UsageSemantic
{
	public boolean isValid( Usage usage )
	{
		return usage instanceof Add
			|| usage instanceof Maintain
			|| usage instanceof Verify;
	}
}
