package ca.privelor.artefact.components;

import java.io.File;

/**
 * A Location represents an on-disk location of the artefact.
 * 
 * @see ca.privelor.artefacts.Artefact
 */
public class Location
{
  /**
   * The filename that makes up this location.
   */
  private String fileName_;

  /**
   * Constructs an empty location.
   */
  public Location()
  {
    init("");
  }

  /**
   * Constructs a location from <code>fileName</code>.
   * 
   * @param fileName
   *        the filename of this location.
   */
  public Location(String fileName)
  {
    init(fileName);
  }

  /**
   * Initialize the location.
   * 
   * @param fileName
   *        the filename of this location.
   */
  private void init(String fileName)
  {
    fileName_ = fileName;
  }

  /**
   * Returns <code>true</code> if this location exists on disk.
   * 
   * @return <code>boolean</code> true if location exists; false if it doesn't.
   */
  public boolean doesExist()
  {
    // An empty filename, the no-argument default, gives an empty path; a null filename makes the
    // File constructor throw NullPointerException.
    return (new File(fileName_).exists());
  }

  /**
   * Returns <code>true</code> if <code>obj</code> is an instance of the
   * Location class and contains the same data as this object.
   * 
   * @return <code>boolean</code> true if <code>obj</code> is equal to this
   *         object.
   */
  public boolean equals(Object obj)
  {
    // A null argument also returns false, since instanceof is false for null.
    if (!(obj instanceof Location))
    {
      return false;
    }

    Location location = (Location) obj;

    // Equality is by filename text alone, so two spellings of the same file are unequal.
    if (!(this.toString().equals(location.toString())))
    {
      return false;
    }

    return true;
  }

  /**
   * Returns the location as a string.
   * 
   * @return <code>String</code> the filename of the location as a string.
   */
  public String toString()
  {
    return fileName_;
  }
}
