package ca.braravex.xml;

import java.io.File;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
Parses a xml String into an Element.
<p>
This is used to convert the xml into Elements.
The user may use the Element to convert to other objects,
such as where the String data specifies an object.

<br />usage:

<pre>
String xml = "&lt;?xml version='1.0' encoding='iso-8859-1'?&gt;" +
             "&lt;node value='test'&gt;xml&lt;/node&gt;";
XMLParser xmlp = new XMLParser(xml);
if ( xmlp.isValid() ) {
  Element element = xmlp.getElement();
  display(element);
}
</pre>

*/
public class XMLParser {

  /**
  Resolves every external entity to empty content, so parsing never reads outside files or urls.
  */
  private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
    // A new InputSource is made on every call because a StringReader can be read only once.
    public InputSource resolveEntity(String publicId, String systemId) {
      return new InputSource(new StringReader(""));
    }
  };

  String xml_;
  Element element_;

  public XMLParser(String xml) {
    init(xml);
  }

  private void init(String xml) {
    xml_ = xml;
    // Parses at construction when xml is non-null. A null string leaves element_ null and makes
    // isValid() false.
    element_ = (xml_ != null) ? getElement() : null;
  }

  /**
  Indicates if the xml contains a valid element.
  */
  public boolean isValid() {
    if (xml_ == null) return false;
    if (getElement() == null) return false;
    return true;
  }

  /**
  Returns the element.
  */
  synchronized
  public Element getElement() {
    // A failed parse leaves element_ null, so every later call parses the same string again.
    if (element_ == null) element_ = getElement(xml_);
    return element_;
  }

  /**
  Gets an element from a String representing the node in xml.
  Returns null if the xml could not be parsed.
  <p>
  This method is not very efficient, especially for large xml Strings.
  */
  static
  public Element getElement(String xml) {
    SAXBuilder builder = new SAXBuilder();
    // The resolver is set before build, so every external entity reads as empty content.
    builder.setEntityResolver(NO_EXTERNAL_ENTITIES);
    Document d = null;
    try {
      d = builder.build(new StringReader(xml));
      return d.getRootElement();
    }
    catch (Exception e) {
      // Any failure, including malformed xml, is reported as null rather than thrown.
      return null;
    }
  }

  /**
  Returns the xml document for the specified file.
  Returns null if the file was not found or invalid.
  <p>
  This method is not very efficient, especially for large xml documents.
  */
  static
  public Document getDocument(File xmlFile) {
    try {
      SAXBuilder builder = new SAXBuilder();
      builder.setEntityResolver(NO_EXTERNAL_ENTITIES);
      return builder.build(xmlFile);
    }
    catch (Exception e) {
      // A missing, unreadable or malformed file gives null instead of an exception.
      return null;
    }
  }

}
