package ca.privelor.artefacts;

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
    // The empty filename gives an empty path, not null, so doesExist and equals can always run.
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
    // A null filename, possible through setFilename, makes the File constructor throw
    // NullPointerException.
    return (new File(fileName_).exists());
  }
  
  /**
   * Sets the filename of this location.
   * 
   * @param filename
   *        the new file name for this location.
   */
  public void setFilename(String filename)
  {
    // Null is accepted, but doesExist and equals on this object then throw NullPointerException.
    fileName_ = filename;
  }
  
  /**
   * Returns the location's filename.
   * 
   * @return <code>String</code> this location's filename.
   */
  public String getFilename()
  {
    return fileName_;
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
    // A null argument returns false.
    if (!(obj instanceof Location))
    {
      return false;
    }

    Location location = (Location) obj;

    // Equality is by filename text alone, so "a/b" and "a/./b" are unequal.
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
