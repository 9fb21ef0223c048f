package ca.privelor.usage;

/**
 * A set of semantics determining the validity of 
 * usages. 
 */
public interface UsageSemantic
{
	/**
	 * Decides whether one usage belongs in a record; History.getRecord asks once per usage.
	 */
	public boolean isValid( Usage usage );
}
