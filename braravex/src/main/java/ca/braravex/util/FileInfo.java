package ca.braravex.util;

import java.io.File;

/**
 * Tells the extension of a file name: the text after the last dot of its
 * last name element.
 */
public class FileInfo {
	public static boolean hasExtension(String filename) {
		return getExtension(filename).length() > 0;
	}
	/**
	 * Returns the extension, or an empty string if the name has none.
	 */
	public static String getExtension(String filename) {
		String name = new File(filename).getName();
		int dot = name.lastIndexOf('.');
		return (dot < 0) ? "" : name.substring(dot + 1);
	}
}
