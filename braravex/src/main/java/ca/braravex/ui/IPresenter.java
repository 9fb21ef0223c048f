package ca.braravex.ui;

/**
 * Represents an object that presents another object
 * 
 */
public interface IPresenter {
	/**
	 * Gets the object that is currently being viewed
	 * 
	 * @return the object that is being presented
	 */
	public Object getObject();

	/**
	 * Presents  the object to be viewed
	 * 
	 * @param obj the object that is being presented
	 * @return if the object was able to be presented
	 */
	public boolean setObject(Object obj);
}
