package ca.braravex.util;

import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * @stereotype resource
 * @todo OUT:	try to implement regular expressions with this thing! Perhaps only on keys.
 * 		IN:	much more robust resource support. Keys aasociations,
 * 			and perhaps reverse key associations for resources which
 * 			are common among more than one resource.
 * A resource is a range of objects that can beoptionally presented
 * to the user in a given locale as set by the user. Methods exist for internationalizing
 * and getting these objects. 
 *
 * Right now, only strings are supported. Support will eventually be added for other types
 * of user objects.
 *
 * By default:
 * * the default locale is taken from the current settings in the operating system.
 */
public class Resource {
	// Constants - Protected
	protected static final String DEFAULT_RESOURCE = "resource";
	protected static final String FILE_EXTENSION = ".properties";
	// Attributes - Protected
	protected Locale locale_;

	protected Vector bundles_;
	// Attributes
	 boolean isValid_;
	private URL base_;
	/** Creates a resource with no resources loaded, using the
	 * default locale.
	 */
	public Resource() {
		init();
	}
	private void init() {
		// Duplicates are refused, so a bundle name is listed at most once and neither add nor
		// create can register it twice.
		bundles_ = new Vector(false); // 100% not to allow duplicates!
		locale_ = Locale.getDefault();
		isValid_ = true;
	}
	/**
	 * Returns the base directory in which resources can be found,
	 * or null if none has been set.
	 */
	public URL getBase() { return base_; }
	/**
	 * Set the base directry for the resource.
	 *
	 * @param base the directory that will represent the base directory
	 * for the resouces that may have to be found or/and created.
	 */
	public void setBase(URL base) { this.base_ = base; }
	/**
	 * Sets the locale that will be used when choosing and picking resources
	 * from the current resource list.
	 */
	public void setLocale(Locale locale) { locale_ = locale; }
	/**
	 * Adds the specified resource to the list of resources.
	 *
	 * @resource the full-qualified name (must be in java notation (using dots)).
	 */
	public boolean add(String resource) {
		// A name that is already listed counts as success without a second lookup.
		if (isLoaded(resource))
			return true;
		if (isResource(resource)) {
			bundles_.add(resource);
			return true;
		}
		return false;
	}
	/**
	 * Returns true if the resource,
	 * specified by its full-qualified
	 * name, is part of the current list.
	 *
	 * @param resource the full-qualified of the resource
	 * @return boolean for if it is part of the list or not...
	 */
	public boolean isLoaded(String resource) { return bundles_.contains(resource); }
	/**
	 * Returns true if some resource
	 * exists at the desired path.
	 *
	 * @param resource the full-qualified name
	 * @return isResource
	 */
	public boolean isResource(String resource) {
		try {
			// A null name throws NullPointerException, which is reported here as not a resource.
			ResourceBundle.getBundle(resource);
			return true;
		} catch (MissingResourceException mre) {
			return false;
		} catch (NullPointerException ne) {
			return false;
		}
	}
	/**
	 * Returns true if the key is indeed part of the
	 * combination of all the resource files given for
	 * the resource.
	 */
	public boolean isKey(String key) { return (getString(key)!=null); }
	/**
	 * Returns some default value if the key cannot be found
	 * in the combination of all the resource entries.
	 */
	public int getInt(String key) { return getInt(key, 0); }
	/**
	 * Returns some default value if the key cannot be found
	 * in the combination of all the resource entries.
	 */
	public int getInt(String key, int defaultt) {
		// The value goes through the double parser and is truncated toward zero: "2.9" gives 2 and
		// "-2.9" gives -2. A missing or unparsable value also triggers setString with the default.
		double value = getDouble(key, defaultt);
		return (int)value;
	}
	/**
	 * Returns some default value if the key cannot be found
	 * in the combination of all the resource entries.
	 */
	public double getDouble(String key, double defaultt) {
		// A missing key or an unparsable value returns the default. It also tries to store the
		// default as text, for example "0.0".
		if (!isKey(key)) {
			this.setString(key, defaultt+"");
			return defaultt;
		}
		String doubleString = getString(key);
		try {
			return (new Double(doubleString)).doubleValue();
		}	catch (Exception e) {
			setString(key, defaultt+"");
			return defaultt;
		}
	}
	/**
	 * Returns 0 if the key cannot be found in
	 * the combination of all the resource entries.
	 */
	public double getDouble(String key) { return getDouble(key, 0.0); }
	/**
	 * Returns an empty list if an entry cannot be found for the
	 * value for the <b>key</b> specified.
	 *
	 * Seperates the entry using spaces.
	 */
	public Vector getList(String key) {
		if (!isKey(key)) return new Vector();
		String listString = getString(key);
		// Get the list of strings.
		StringTokenizer st = new StringTokenizer(listString);
		Vector listVector = new Vector();
		while (st.hasMoreTokens())
			listVector.add(st.nextToken());
		return listVector;
	}
	/**
	 * Returns the string corresponding to
	 * the associated key. The key should
	 * be only one key (or the first one it finds)
	 *
	 * @return the content of the key or if not found,
	 * then null.
	 */
	public String getString(String key) {
		// Find the key in all the resources!
		String resource = getResourceByKey(key);
		// The first listed bundle that holds the key wins, in the order the bundles were added.
		if (resource==null) return null;
		return getStringByResource(resource, key);
	}
	/**
	 * Returns the string corresponding to
	 * the associated key. The key should
	 * be only one key (or the first one it finds)
	 *
	 * @param defaultt If a keyword could not be found, then it is input
	 * into the appropriate resource.
	 *
	 * @return the content of the key or if not found,
	 * then the default.
	 */
	public String getString(String key, String defaultt) {
		if (!isKey(key)) {
			setString(key, defaultt);
			return defaultt;
		}
		return getString(key);
	}
	/**
	 * Internationalizes the strings using the args specified!
	 *
	 * @param key the key to internationalize.
	 * @param args an array of various deriviatives {int as Integer, NumberFormat as Double}
	 */
	public String getString(String key, Object[] args) {
		String text = getString(key);
		// A key that no bundle holds gives null, as getString(key) does.
		if (text == null) return null;
		// These are standard MessageFormat patterns: "{0} files" with args {3} gives "3 files".
		text = MessageFormat.format(text, args);
		return text;
	}
	/**
	 * Sets the text for the specified key.
	 *
	 * @param key the key that is very similar to a public preference.
	 * @param value the content of the key.
	 */
	public boolean setString(String key, String value) {
		// An existing key is written back to the bundle that holds it, and a new key goes to the
		// first listed bundle. With no bundles the name is null, and isResource returns false.
		String resource = (isKey(key)) ? getResourceByKey(key) : getDefaultResource();
		if (!isResource(resource)) return false;
		Properties prop = new Properties();
		prop.setProperty(key, value);
		// The result is whatever save returns, and save in this class always returns false.
		return save(prop, resource);
	}
// Options
	/**
	 * Returns whether this resource is usable.
	 */
	public boolean isValid() { return isValid_; }
/* Support Methods for the public methods.
 */
	/**
	 * Retrieves the associated resource.
	 *
	 * @returns the resource at pos i (from 0..size)
	 *
	 * @param i a positive integer.
	 */
	protected String getResource(int i) {
		assert(i>=0 && i<bundles_.size());
		return (String)bundles_.elementAt(i);
	}
	/**
	 * Returns true if the key is in the named resource.
	 */
	protected boolean isIn(String resource, String key) {
		boolean isIn = isResource(resource);
		return (isIn) ? isIn(ResourceBundle.getBundle(resource), key) : false;
	}
	/**
	 * Returns true if the key is in the given resource bundle.
	 *
	 * @param rb the resource bundle to search
	 * returns isIn
	 */
	protected boolean isIn(ResourceBundle rb, String key) {
		Enumeration keys = rb.getKeys();
		boolean isIn = false;
		// ResourceBundle.getKeys also lists the keys of parent bundles, so a key from a parent
		// counts. The loop stops at the first match.
		while (keys.hasMoreElements() && !isIn) {
			String currentKey = (String)keys.nextElement();
			isIn = key.equals(currentKey);
		}
		return isIn;
	}
	/**
	 * Retrieves the string corresponding to said resource.
	 */
	protected String getStringByResource(String resource, String key) {
		// This check runs only when assertions are enabled.
		assert (isIn(resource, key));
		return getBundle(resource).getString(key);
	}
	/**
	 * Basically returns ResourceBundle.getBundle(resource, locale_);
	 *
	 * Assserts that the resource
	 * exists.
	 *
	 * @param resource the full-qualified name of the resource.
	 */
	protected ResourceBundle getBundle(String resource) {
		assert(isResource(resource));
		return ResourceBundle.getBundle(resource, locale_);
	}
	/**
	 * This method implies a linear search
	 * for finding this key.
	 * The search begins with the first
	 * element and moves on till the
	 * key is found somewhere.
	 *
	 * @param key the key to search for.
	 */
	protected String getResourceByKey(String key) {
		// The search is linear in the number of bundles, and each step enumerates that bundle's
		// keys. It returns null when no bundle holds the key.
		for (int i=0; i<bundles_.size(); i++) {
			String resource = getResource(i);
			if (isIn(resource, key))
				return resource;
		}
		return null;
	}
	/**
	 * Returns the first resource in the list or null
	 * if the list is empty.
	 */
	protected String getDefaultResource() {
		if (bundles_.size()==0)
			return null;
		return (String)bundles_.elementAt(0);
	}
	/**
	 * Creates a resource, saves it to the
	 * base directory and then adds the
	 * resource.
	 */
	protected boolean create(String resource) {
		// A name that is already listed or already found as a bundle is refused. The empty
		// properties are saved before the name is added, so a failed save leaves the list
		// unchanged. With this class's save, create always returns false.
		if (isLoaded(resource)) return false;
		if (isResource(resource)) return false;
		Properties prop = new Properties();
		if (!save(prop, resource)) return false;
		bundles_.add(resource);
		return true;
	}
	/**
	 * Saves the properties to the specified resource. This
	 * implementation saves nothing and always returns false.
	 */
	protected boolean save(Properties prop, String resource) {
		return false;
	}
	/**
	 * tranposes the resource to a path separated by backslashes,
	 * ie converts com.ibm.Resource to com\ibm\Resource.properties
	 */
	protected String getFilename(String resource) {
		StringTokenizer tokenizer = new StringTokenizer(resource, ".");
		StringBuffer sb = new StringBuffer();
		while (tokenizer.hasMoreTokens()) {
			sb.append(tokenizer.nextToken());
			// No separator follows the last part. "com.ibm.Resource" gives
			// "com\ibm\Resource.properties". Empty parts from doubled dots are dropped, so "a..b"
			// gives "a\b.properties".
			if (tokenizer.hasMoreTokens()) sb.append("\\");
		}
		sb.append(FILE_EXTENSION);
		return sb.toString();
	}
}
