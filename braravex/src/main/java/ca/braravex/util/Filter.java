package ca.braravex.util;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * A <code>Filter</code> matches names against regular expressions. A name
 * matches when it matches one of the includes and none of the excludes; a
 * filter with no include matches every name that no exclude matches.
 *
 * @see ca.braravex.xml.FilterXmlConverter
 */
public class Filter {
	private Vector includes_;
	private Vector excludes_;

	public Filter() { init(); }
	private void init() {
		includes_ = new Vector(false);
		excludes_ = new Vector(false);
	}
	/**
	 * Adds a regular expression that the whole name may match.
	 */
	public void include(String regex) { includes_.add(regex); }
	/**
	 * Adds a regular expression that the whole name must not match.
	 */
	public void exclude(String regex) { excludes_.add(regex); }
	public boolean isMatch(String name) {
		if (name == null) return false;
		boolean isIncluded = includes_.isEmpty() || matchesAny(includes_, name);
		return isIncluded && !matchesAny(excludes_, name);
	}
	public Iterator getIncludes() { return includes_.iterator(); }
	public Iterator getExcludes() { return excludes_.iterator(); }
	private boolean matchesAny(Vector regexes, String name) {
		for (Iterator iter = regexes.iterator(); iter.hasNext();)
			if (Pattern.matches((String)iter.next(), name)) return true;
		return false;
	}
}
