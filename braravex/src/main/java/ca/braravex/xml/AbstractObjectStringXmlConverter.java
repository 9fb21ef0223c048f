package ca.braravex.xml;

import ca.braravex.util.ObjectString;

import org.jdom.Element;

/**
An abstract ObjectXmlConverter to translate between an ObjectString object and xml.
<p>
The object is held in a single element, whose text is the string's value:
<pre>
&lt;item&gt;value&lt;/item&gt;
</pre>
<p>
There is one element per object, so this class simplifies xml conversion. Subclasses supply the
ObjectString to populate and the element name.
*/
public abstract
class AbstractObjectStringXmlConverter implements ObjectXmlConverter {

  /**
  Indicates the object to create and populate.
  */
  public abstract ObjectString getObjectString();

  /**
  Indicates the name of the element this object represents.
  */
  public abstract String getElementName();

  /**
  Converts the xml element to an object.
  An element with the name given by getElementName() has its trimmed text
  set as the string's value.
  */
  public Object load(Element ele) {
    // getObjectString() is called before any check, so a null or misnamed element still returns
    // the subclass's object rather than null.
    ObjectString oString = getObjectString();
    if (ele == null) {
      return oString;
    }
    // The name must match exactly; any other element leaves the object's value as
    // getObjectString() supplied it.
    if (!getElementName().equals( ele.getName() )) {
      return oString;
    }
    oString.setValue(ele.getTextTrim());
    return oString;
  }

  public Element build(Object obj) {
    // The element is created before the type check, so an object that is not an ObjectString gets
    // an empty element, never null.
    Element ele = new Element( getElementName() );
    if (!(obj instanceof ObjectString)) {
      return ele;
    }
    ObjectString oString = (ObjectString) obj;
    ele.setText(oString.getValue());
    return ele;
  }

}
