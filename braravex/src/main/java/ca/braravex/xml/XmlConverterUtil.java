package ca.braravex.xml;

import org.jdom.Attribute;
import org.jdom.Element;

public
class XmlConverterUtil {

  /**
  Indicates if the specified element has an attribute with the 
  name specified.
  */
  public static
  boolean isAttribute(Element ele, String attributeName) {
    if (ele == null) return false;
    Attribute attr = ele.getAttribute(attributeName);
    if (attr == null) return false;
    return true;
  }

  /**
  Returns the value of the specified attribute, or empty String if not found.
  */
  public static
  String getAttribute(Element ele, String attributeName) {
    // The empty string stands for both a missing attribute and an empty one; call isAttribute to
    // tell them apart.
    if (!isAttribute(ele,attributeName)) return "";
    return ele.getAttribute(attributeName).getValue();
  }

  /**
  Indicates if the specified element has a child element with the 
  name specified.
  */
  public static
  boolean isChild(Element ele, String childName) {
    if (ele == null) return false;
    Element name = ele.getChild(childName);
    if (name == null) return false;
    return true;
  }

  /**
  Returns the child element text, or empty String if not found.
  */
  public static
  String getChildText(Element ele, String childName) {
    // Only the first child with that name is read, and its text is trimmed. A missing child also
    // gives the empty string.
    if (!isChild(ele,childName)) return "";
    return ele.getChild(childName).getTextTrim();
  }

}
