package ca.privelor.usage.semantics;

import ca.privelor.usage.Comment;
import ca.privelor.usage.Usage;
import ca.privelor.usage.UsageSemantic;

/**
 * Any Comments are valid against this semantics.
 */
public class Feedback
	implements UsageSemantic
{
	public boolean isValid( Usage usage )
	{
		// Only Comment usages count; other usages that carry a comment are excluded.
		return usage instanceof Comment;
	}
}
