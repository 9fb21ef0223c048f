package ca.privelor.artefacts;

/**
 * A Description represents the category and description of the artefact.
 * 
 * @see ca.privelor.artefacts.Artefact 
 */
public class Description
{
  /**
   * The actual text that represents this Description
   */
  private String text_;
  
  /**
   * The category that this Description covers.
   */
  private String category_;
   
  /**
   * Constructs a Description with empty text and category.
   */
  public Description()
  {
    // Both fields start as "", so equals never meets null on an object built here.
    init("", "");
  }
 
  /**
   * Constructs a Description with a given value of <code>description</code> and empty category.
   * 
   * @param description
   *        the description to set to this description.
   */
  public Description(String description)
  {
    // init takes the category first, so the single argument becomes the text and the category is
    // "".
    init("", description);
  }
 
  /**
   * Constructs a Description with a given value of <code>description</code> and a given category
   * 
   * @param category
   *        the category of the description.
   * @param description
   *        the description to use for this description.
   */
  public Description(String category, String description)
  {
    // Nulls are accepted here, but equals then throws NullPointerException when this object is the
    // receiver.
    init(category, description);
  }
 
  /**
   * Initialize method to be used by constructors.
   * 
   * @param category
   *        the category name to set to this description.
   * @param description
   *        the description name to set to this description.
   */
  private void init(String category, String description)
  {
    // Argument order is category, then text.
    category_ = category;
    text_ = description;
  }
  
  /**
   * Returns the category that this description is for.
   * 
   * @return <code>String</code> the category which this Description is associated with  
   */
  public String getCategory()
  {
    return category_;
  }
  
  /**
   * Sets the category that this description is for.
   * 
   * @param category
   *        the new category name that this Description is for.
   */
  public void setCategory(String category)
  {
    category_ = category;
  }

    
  /**
   * Returns the description of the artefact/auracle
   * 
   * @return <code>String</code> the description
   */
  public String getText()
  {
    return text_;
  }
  
  /**
   * Sets the text of the description.
   *  
   *  @param text
   *         the new text to use for the description.
   */
  public void setText(String text)
  {
    text_ = text;
  }
  
  /**
   * Returns <code>true</code> if the objects have the same parameters, which
   * is to say that they may be the same object or a deep copy of one another.
   * 
   * @return <code>boolean</code> true if the two objects are equal.
   */
  public boolean equals(Object obj)
  {
    // A null argument returns false.
    if (!(obj instanceof Description))
    {
      return false;
    }

    Description descr = (Description) obj;
      
    // Category is compared before text; a null field on this side throws NullPointerException,
    // while a null on the other side just compares unequal.
    if (!(this.getCategory().equals(descr.getCategory())))
    {
      return false;
    }
      
    if (!(this.getText().equals(descr.getText())))
    {
      return false;
    }

    return true;
  }

  /**
   * Returns the description as a string, which is to say that it returns its text.
   * 
   * @return <code>String</code> the text of the description.
   */
  public String toString()
  {
    // The category is left out, so two descriptions can print the same yet be unequal.
    return getText();
  }
}
