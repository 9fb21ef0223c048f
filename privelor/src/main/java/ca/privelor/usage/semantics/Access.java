package ca.privelor.usage.semantics;

import ca.privelor.usage.Browse;
import ca.privelor.usage.Search;
import ca.privelor.usage.Usage;
import ca.privelor.usage.UsageSemantic;

/**
 * Every access is considered by definition to be an
 * access weather it has a purpose or not.
 */
public class Access
	implements UsageSemantic
{
	public boolean isValid( Usage usage )
	{
		// Search is tested on its own because it is not a subclass of Browse.
		return usage instanceof Browse
			|| usage instanceof Search;
	}
}
