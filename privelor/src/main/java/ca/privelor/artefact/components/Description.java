package ca.privelor.artefact.components;

import ca.braravex.util.ObjectString;

/**
 * A Description represents the description of the artefact.
 * 
 * @see ca.privelor.artefacts.Artefact
 */
public class Description extends ObjectString
{
  /**
   * The default description to be used.
   */
  private static final String DEFAULT_VALUE = "";

  /**
   * Constructs a Description with a default value of "".
   */
  public Description()
  {
    super();
  }

  /**
   * Constructs a Description with a given value of <code>description</code>.
   * 
   * @param description
   *        the description to set to this description.
   */
  public Description(String description)
  {
    super(description);
  }

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#normalize(java.lang.String)
   */
  public String normalize(String description)
  {
    // Returns the text unchanged, so case and surrounding whitespace are kept.
    return description;
  }

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#getDefaultValue()
   */
  public String getDefaultValue()
  {
    // An empty string, as the no-argument constructor's comment states.
    return DEFAULT_VALUE;
  }

}
