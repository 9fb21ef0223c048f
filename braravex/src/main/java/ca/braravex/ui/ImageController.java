package ca.braravex.ui;

import ca.braravex.util.Resource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * An object that gets images
 * 
 */
public class ImageController {
	//////////////////////////////////////////////////////////////////////
	// Constants
	/**
	 * The default RGB
	 */
	protected static final RGB DEFAULT_RGB = new RGB(1, 1, 1);
	
	
	//////////////////////////////////////////////////////////////////////
	// Operations
	
	/**
	 *  Returns the image descriptor with the given relative path.
	 *  
	 *  @param bundle the resource bundle who has the file
	 *  @param key the relative path of the image
	 */
	public static ImageDescriptor getImageDescriptor(ResourceBundle bundle, String key) {
			// Only a missing key is caught. A key whose bundle value is not a String still throws.
			try {
				String location = bundle.getString(key);
				// The location is looked up on the system class path, never relative to a base.
				URL url = ClassLoader.getSystemResource(location);
				return ImageDescriptor.createFromURL(url);
			} catch (MissingResourceException e) {
				return ImageDescriptor.getMissingImageDescriptor();
			}
	}
	
	/**
	 * Returns the image descriptor with the given relative path
	 *	
	 * @param base the base directory, if any to which get the image descriptor
	 * @param r the string resource has the location of the image
	 * @param key the relative path of the image
	 */
	public static ImageDescriptor getImageDescriptor(URL base, Resource r, String key) {
		// A null resource or key gives the missing-image descriptor instead of an exception.
		if ((r == null) || (key == null)) {
			return ImageDescriptor.getMissingImageDescriptor();
		}
		
		// Construct the URL with which to find the image
		if (! r.isKey(key)) {
			return ImageDescriptor.getMissingImageDescriptor();	
		}		

		// Get the location where the file is and get here
		URL url = null;
		try {
			String location = r.getString(key);
			// With a base, the location is resolved relative to it by URL rules. Without one, it
			// is searched on the system class path.
			url = base != null ? new URL(base, location) : ClassLoader.getSystemResource(location);
			return ImageDescriptor.createFromURL( url );
		} catch (MalformedURLException e) {
			// Only the base-relative URL constructor can throw this exception; the class-path
			// lookup does not.
			return ImageDescriptor.getMissingImageDescriptor();
		}
	}
	
	/**
	 * Gets the image that is identified by the given key
	 * in the resource bundle base on the given URL
	 * 
	 * @param base the base directory, if any to which get the image descriptor
	 * @param r the string resource has the location of the image
	 * @param key the relative path of the image
	 */
	public static Image getImage(URL base, Resource r, String key) {
		ImageDescriptor imgDesc = getImageDescriptor(base, r, key);
		// Each call creates a new SWT Image, which the caller owns and must dispose.
		return imgDesc.createImage();
	}
	
	/**
	 * Gets the image that is identified by the given key
	 * in the resource bundle base on the given URL
	 * 
	 * @param base the base directory, if any to which get the image descriptor
	 * @param r the string resource has the location of the image
	 * @param key the relative path of the image
	 * @param defaultKey the key used if the given key is not found
	 */
	public static Image getImage(URL base, Resource r, String key, String defaultKey) {
		// This falls back to defaultKey. If that key is missing too, the image comes from the
		// missing-image descriptor.
		return r.isKey(key) ? 
				getImage(base, r, key) :
				getImage(base, r, defaultKey);
						
	}

	
	/**
	 * Gets the RGB represented by the given String
	 * 
	 * @param rgb the String to get the rgb from
	 * @return the RGB represented by the given String
	 */
	public static RGB getRGB(String rgb) {
		// The string should hold three whitespace-separated integers, such as "255 128 0". Extra
		// tokens are ignored.
		StringTokenizer stok = new StringTokenizer(rgb);
		
		try {
			int r = (new Integer(stok.nextToken())).intValue();
			int g = (new Integer(stok.nextToken())).intValue();
			int b = (new Integer(stok.nextToken())).intValue();
			return new RGB(r, g, b);
		} catch (Exception e) {
			// Too few tokens, a non-number, or a value outside 0 to 255 (which RGB rejects) all
			// give 1, 1, 1. A copy is returned because RGB fields are public and the shared
			// constant must stay unchanged.
			return new RGB(DEFAULT_RGB.red, DEFAULT_RGB.green, DEFAULT_RGB.blue);
		}
	}
	
	/**
	 * Gets the colour identified by the given key
	 * 
	 * @param r the string resource has the colour
	 * @param key the colour the color to identify
	 */
	public static Color getColor(Resource r, String key) {
		if (r.isKey(key)) {
			String rgb =  r.getString(key);
			// A null device lets SWT use its default. Every call allocates a Color, which the
			// caller must dispose.
			return new Color(null, getRGB(rgb));
		}
		
		return new Color(null, DEFAULT_RGB);
	}
	
	/**
	 * Gets the colour identified by the given key and the default key
	 * 
	 * @param r the string resource has the colour
	 * @param key the color the color to identify
	 * @param defaultKey the colour identified by the default key
	 */
	public static Color getColour(Resource r, String key, String defaultKey) {
		// This method is spelled getColour, unlike getColor above. When neither key exists, the
		// result falls back to DEFAULT_RGB.
		if (r.isKey(key)) {
			return getColor(r, key);
		}

		return getColor(r, defaultKey);

	}
	
	/**
	 * Gets the colour represented by the given String
	 * 
	 * @param rgb the String to get the rgb colour from
	 * @return the colour represented by the given String
	 */
	public static Color getColour(String rgb) {
		StringTokenizer stok = new StringTokenizer(rgb);
		
		try {
			int r = (new Integer(stok.nextToken())).intValue();
			int g = (new Integer(stok.nextToken())).intValue();
			int b = (new Integer(stok.nextToken())).intValue();
			return new Color(null, r, g, b);
		} catch (Exception e) {
			// Unlike getRGB, bad input here gives black rather than DEFAULT_RGB.
			return new Color(null, 0, 0, 0);
		}
	}

}
