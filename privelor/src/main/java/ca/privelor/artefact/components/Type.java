package ca.privelor.artefact.components;

import ca.braravex.util.ObjectString;

/**
 * A Type represents the type, e.g. document, of an artefact.
 * 
 * @see ca.privelor.artefacts.Artefact
 */
public class Type extends ObjectString
{

  /**
   * The default type to be used.
   */
  private static final String DEFUALT_TYPE = "document";

  /**
   * Constructs a Type with a default value of "document".
   */
  public Type()
  {
    super();
  }

  /**
   * Constructs a Type with a given value of <code>type</code>.
   * 
   * @param type
   *        the type to assign to this type.
   */
  public Type(String type)
  {
    super(type);
  }

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#normalize(java.lang.String)
   */
  public String normalize(String type)
  {
    // Stored exactly as given; no case or whitespace folding, so "Document" and "document" stay
    // different.
    return type;
  }

  /*
   * (non-Javadoc)
   * 
   * @see ca.braravex.util.ObjectString#getDefaultValue()
   */
  public String getDefaultValue()
  {
    // "document", the value the no-argument constructor's comment names.
    return DEFUALT_TYPE;
  }

}
