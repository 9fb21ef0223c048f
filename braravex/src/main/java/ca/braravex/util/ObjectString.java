package ca.braravex.util;

/**
 * An object that holds one string value. Subclasses decide how a value is
 * normalized when it is set, and which value an object starts with.
 */
public abstract class ObjectString {
	private String value_;

	/**
	 * Starts with the default value.
	 */
	public ObjectString() { init(null); }
	/**
	 * Starts with the given value, normalized.
	 */
	public ObjectString(String value) { init(value); }
	private void init(String value) {
		if (value == null)
			value_ = getDefaultValue();
		else
			setValue(value);
	}
	public String getValue() { return value_; }
	public void setValue(String value) { value_ = normalize(value); }
	/**
	 * Returns the form in which the value is kept.
	 */
	public abstract String normalize(String value);
	public abstract String getDefaultValue();
	/**
	 * Objects of the same class with equal values are equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null || !getClass().equals(obj.getClass())) return false;
		String value = ((ObjectString)obj).getValue();
		return (value_ == null) ? value == null : value_.equals(value);
	}
	public int hashCode() { return (value_ == null) ? 0 : value_.hashCode(); }
	public String toString() { return value_; }
}
