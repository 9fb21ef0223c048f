package ca.braravex.xml;

import ca.braravex.util.Debug;

import java.io.File;
import java.io.FileOutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
A stream converter, to convert to a stream.
<p>
This uses an ObjectXmlConverter to read or write an object to or from 
an xml File.
This is a convenience class that allows one to build or load an object from a given file.
This is useful when one doesn't want to deal with an Element, nor the conversion
between an element and document.
<p>
The example shows how to load a Filter object.
<pre>
XmlStream stream = new XmlStream(new FilterXmlConverter(), file);
if (stream.read()) {
  Filter f = (Filter) stream.getObject();
}
</pre>
*/
public
class XmlStream {

  ObjectXmlConverter converter_;
  File file_;
  Object obj_;
  Document doc_;

  /**
  Create the object with the converter specified, to use with the file specified.
  */
  public XmlStream(ObjectXmlConverter converter, File f) {
    init(converter, f);
  }

  /**
  Initialises the object.
  */
  private void init(ObjectXmlConverter converter, File f) {
    converter_ = converter;
    file_ = f;
  }

  /**
  Reads the object from the xml file.
  */
  public boolean read() {
    // obj_ is overwritten on every read, so a failed read clears the object from an earlier
    // success.
    obj_ = read(file_);
    return (obj_ != null);
  }

  /**
  Returns the object last read from the xml file.
  */
  public Object getObject() {
    return obj_;
  }

  /**
  Write to the object to xml, and save the xml to the file.
  */
  public boolean write(Object obj) {
    return write(obj,file_);
  }

  /**
  Reads an object from the specified file, or null if not found.
  */
  protected Object read(File f) {
    XMLReader xmlReader = new XMLReader(f);
    // Only parsable files reach the converter. The converter may still return null, which read()
    // reports as failure.
    if (xmlReader.isValid()) return load(xmlReader);
    return null;
  }

  /**
  Writes the object to the specified file in xml format.
  */
  protected boolean write(Object obj, File f) {
    String indent = " ";
    boolean newlines = true;
    // One-space indentation with newlines between elements.
    XMLOutputter outputter = new XMLOutputter(indent, newlines);

    try {
      // The element is built before the file is opened, so an exception thrown by build leaves the
      // file untouched.
      Document doc = new Document(converter_.build(obj));
      FileOutputStream stream = new FileOutputStream(f);
      // The stream is closed even when output fails. An exception from either is logged and the
      // method returns false.
      try {
        outputter.output(doc,stream);
      }
      finally {
        stream.close();
      }
      return true;
    }
    catch (Exception e) {
      Debug.defaultPrintln(this, "exception: " + e);
      return false;
    }
  }

  /**
  Loads the xml reader as an object.
  */
  protected Object load(XMLReader xml) {
    // read() calls this only after isValid(), so the document is non-null here.
    Document doc = xml.getDocument();
    Element element = doc.getRootElement();
    return converter_.load(element);
  }

}
