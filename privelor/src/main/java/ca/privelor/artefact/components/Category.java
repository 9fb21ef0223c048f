package ca.privelor.artefact.components;

import ca.braravex.util.ObjectString;

/**
 * A Category represents the category, e.g. design document, of an artefact.
 * 
 * @see ca.privelor.artefacts.Artefact
 */
public class Category extends ObjectString
{

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#normalize(java.lang.String)
   */
  public String normalize(String category)
  {
    // Every category normalizes to null, whatever the input.
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#getDefaultValue()
   */
  public String getDefaultValue()
  {
    return null;
  }

}
