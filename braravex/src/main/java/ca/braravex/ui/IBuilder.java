package ca.braravex.ui;

/**
 * Represents an object that builds an object
 * 
 */
public interface IBuilder {
	
	/**
	 * Builds an object 
	 * 
	 * @param obj the object with which to build the object
	 */
	void build(Object obj);
}
