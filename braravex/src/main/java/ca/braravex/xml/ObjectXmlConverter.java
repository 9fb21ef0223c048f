package ca.braravex.xml;

import org.jdom.Element;

/**
Interface to convert between Objects and xml.
<p>
This provides the methods to load an Object from an xml Element and
build an Element from an object. 
*/
public abstract
interface ObjectXmlConverter {

  /**
  Returns the name of the element it knows about, that this converter can read.
  */
  String getElementName();

  /**
  Allows one to determine if the converter can load the specified element.
  Basically, you can check this method before calling load() on the object.
  A converter trying to load an unknown or invalid element would otherwise
  return a null or partially formed object.
  */
  boolean canLoad(Element ele);

  /**
  Allows one to determine if the converter can build xml for the user object.
  Basically, you can check this method before calling build() on the object.
  A converter given an unknown object may just return an empty element. It 
  may otherwise attempt to interrogate the object and partially return an invalid object.
  */
  boolean canBuild(Object obj);

  /**
  Creates an object, from an element of the corresponding type.
  Can return null if the converter could not load or does not know how.
  */
  Object load(Element ele);

  /**
  Creates an xml element for the object specified.
  */
  Element build(Object obj);

}
