package ca.braravex.xml;

import java.io.File;

import org.jdom.Document;

/**
Reads xml into a document, and provides convenience methods for the document.
<br>
You must have the JDOM classes visible, to use this class.
<br>
Example xml file:
<pre>
&lt;?xml version='1.0' encoding='iso-8859-1'?>
&lt;root>
  &lt;node value='test'>
    &lt;node2 value='test2'>xml&lt;/node2>
    &lt;node3>xml&lt;/node3>
  &lt;/node>
  &lt;node>xml&lt;/node>
&lt;/root>
</pre>
<br />usage:
<pre>
XMLReader xmlReader = new XMLReader(new File("c:\\test.xml"));
if ( xmlReader.isValid() ) {
  Element element = xmlReader.getDocument().getRootElement();
  display(element);
}
</pre>
*/
public
class XMLReader {

  File xml_;
  Document d_;

  /**
  Creates the reader, using the file specified.
  */
  public XMLReader(File xml) {
    init(xml);
  }

  /**
  Initialises the reader.
  */
  private void init(File xml) {
    xml_ = xml;
    // The file is read at construction; a null or unreadable file leaves d_ null.
    d_ = getDocument();
  }

  /**
  Indicates if the file contained valid xml document data.
  */
  public boolean isValid() {
    if (xml_ == null) return false;
    if (getDocument() == null) return false;
    return true;
  }

  /**
  Gets the document from the file.
  <p>
  For convenience use XMLParser.getDocument(File).
  */
  synchronized
  public Document getDocument() {
    // While d_ is null, each call reads the file again, so a file that later becomes valid is
    // picked up.
    if (d_ == null) d_ = XMLParser.getDocument(xml_);
    return d_;
  }
 
  /**
  Returns the file that was specified.
  */
  public File file() {
    return xml_;
  }

}
