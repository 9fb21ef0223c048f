package ca.braravex.util;

import java.io.File;
import java.util.Iterator;

/**
 * The <code>PathContent</code> class can filter (make sure that all files
 * match a predefined string type) all files in a directory specified
 * as a parameter to several of its methods. It does this by using
 * two <code>Filter</code> instances; one for files and one for directories.
 *
 * In order to check if a file is a match or not for this method, the method
 * <code>isMatch</code> must specified. All the public methods rely on this
 * method for determining appropriate instances.
 *
 * The protected methods access the filter in order to determine if
 * the given parameter is a match.
 */
public class PathContent {
	// String Attributes
	private final static String DIRECTORY = "dir";
	/**
	 * Values for the type argument of isMatch and getFiles(File, String). Any other string matches
	 * nothing.
	 */
	private final static String FILE = "file";
	// Filter Attributes
	Filter dirFilter_;
	Filter fileFilter_;
	/**
	 * Launches with the default constructor. There are no default
	 * filters used here.
	 */
	public PathContent() { this(new Filter(), new Filter()); }
	/**
	 * Launches with two filters. The first is used for 'files' and
	 * the second is used for 'directories'.
	 *
	 * @param fileFilter the filter to check against when adding a file.
	 * @param dirFilter the filter to check against when adding a directory.
	 */
	public PathContent(Filter fileFilter, Filter dirFilter) { init(fileFilter, dirFilter); }
	private void init(Filter fileFilter, Filter dirFilter) {
		this.fileFilter_ = fileFilter;
		this.dirFilter_ = dirFilter;
	}
	/**
	 * Retrieves all the files and, recursively, the files in the subdirectories
	 *
	 * @param path the directory to interrogate/filter
	 * @param includeSubDirectories true, then also find the files of the sub directories
	 */
	public Vector getFiles(File path, boolean includeSubDirectories) {
		// Files of path itself come first. Then come each accepted subdirectory's files, depth
		// first, in listing order.
		Vector files = getFiles(path, FILE);
		if (!includeSubDirectories)
			return files;
		// Only subdirectories that pass dirFilter_ are descended into, so a rejected directory
		// hides its whole subtree.
		Vector dirs = getDirectories(path);
		for (Iterator iter=dirs.iterator(); iter.hasNext();) {
			File dir = (File)iter.next();
			files.addAll(getFiles(dir, includeSubDirectories));
		}
		return files;
	}
	/**
	 * Will return a collection of <code>File</code> instances that
	 * uniquely identify all of the filtered files contained in this
	 * directory.
	 *
	 * @param path the directory to interrogate/filter
	 * @return collection of files.
	 */
	public Vector getFiles(File path) { return getFiles(path, FILE); }
	/**
	 * Will return a collection of <code>File</code> instances that
	 * uniquely identify all of the filtered directories contained
	 * in this directory.
	 *
	 * @param path the directory to interrogate/filter
	 * @return collection of directories.
	 */
	public Vector getDirectories(File path) { return getFiles(path, DIRECTORY); }
	/**
	 * Used by derivative classes when deciding whether a given directory
	 * will make it through the filter to check for its status as a match.
	 */
	protected boolean isDirectoryAMatch(String dirname) {
		// isMatch calls these two hooks, so a subclass can override them to change matching
		// without touching the listing code.
		return dirFilter_.isMatch(dirname);
	}
	/**
	 * Used by derivative classes when deciding whether a given file
	 * will make it through the filter to check for its status as a match.
	 */
	protected boolean isFileAMatch(String filename) {
		return fileFilter_.isMatch(filename);
	}
	/**
	 * Returns true if the file is both of the right 'type' and that its
	 * name matches the pattern for the type of file it is.
	 *
	 * @param f the path name of the file/directory to check.
	 * @param type specifies what type of file this is.
	 * @return true, if the file satisfies all the requirements.
	 */
	public boolean isMatch(File f, String type) {
		// The filters see only the last name element, never the parent path.
		String fname = f.getName();
		// The type string and the real file kind must agree, so a plain file whose name passes the
		// directory filter is still rejected.
		if (DIRECTORY.equals(type) && f.isDirectory())
			return isDirectoryAMatch(fname);
		if (FILE.equals(type) && f.isFile())
			return isFileAMatch(fname);
		return false;
	}
	/**
	 * Lists the given directory and uses a filter to determine all of the
	 * files of the given type in it. Returns an empty collection if the
	 * path cannot be listed.
	 *
	 * @param path the directory path.
	 * @param type the types of files that should be 'added' to the returned array
	 * @return an array of (filtered) files in this directory.
	 */
	public Vector getFiles(File path, String type) {
		Vector files = new Vector();
		// File.list returns null when path is not a directory or cannot be read.
		if (path.list() == null)
			return files;
		String[] fnames = path.list();
		for (int i=0; i<fnames.length; i++) {
			// The child path is built from path and the bare name that list() returns. The order
			// follows list(), which is not sorted.
			File f = new File(path, fnames[i]);
			if (isMatch(f, type)) {
				Debug.defaultPrintln(this, "adding: "+type+":"+f);
				files.addElement(f);
			}
		}
		return files;
	}
}
