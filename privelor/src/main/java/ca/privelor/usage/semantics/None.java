/*
 * Accepts any non-null usage, so filtering with it keeps everything.
 */
package ca.privelor.usage.semantics;

import ca.privelor.usage.Usage;
import ca.privelor.usage.UsageSemantic;

public class None
	implements UsageSemantic
{
	public boolean isValid( Usage usage )
	{
		return usage != null;
	}
}
