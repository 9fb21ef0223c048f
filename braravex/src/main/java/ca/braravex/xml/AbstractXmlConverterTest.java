package ca.braravex.xml;

import java.io.File;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.jdom.Element;

/**
 * A JUnit abstract xml conversion test class.
 *
 * <p>This is an abstract JUnit test, intended for use for testing
 * JDOM xml conversion by various classes that convert between classes
 * and xml.</p>
 *
 * <p>To use this class, create a test class that extends <code>AbstractXmlConverterTest</code>.  Provide the implementation for abstract <code>getConverter()</code>, returning the converter you wish to test, and write <code>test_load()</code> and <code>test_build()</code>.</p>
 */
public abstract
class AbstractXmlConverterTest extends TestCase {

  /**
   * Fails the running test when the string does not parse, instead of handing a null element to
   * the converter.
   */
  public
  static
  Element buildElement(String xml) {
    XMLParser xmlParser = new XMLParser(xml);
    Assert.assertTrue(xmlParser.isValid());
    return xmlParser.getElement();
  }

  public
  static
  Element buildElement(File xmlFile) {
    // Checks that the file exists first, so a failure message names the absolute path rather than
    // reporting only invalid xml.
    Assert.assertTrue("file should exist: " + xmlFile.getAbsoluteFile(),xmlFile.exists());

    XMLReader xmlReader = new XMLReader(xmlFile);
    Assert.assertTrue("the xml data should be valid",xmlReader.isValid());

    return xmlReader.getDocument().getRootElement();
  }

  /**
   * Passes only when expected.equals(actual) holds, so the loaded type needs value equality for
   * this to succeed.
   */
  public
  void assert_load(File xmlfile, Object expected) {
    Element ele = buildElement(xmlfile);
    Object actual = getConverter().load(ele);
    Assert.assertEquals(expected, actual);
  }

  public
  void assert_load(String xml, Object expected) {
    Element ele = buildElement(xml);
    Object actual = getConverter().load(ele);
    Assert.assertEquals(expected, actual);
  }

  /**
   * Round trip: the built element is loaded back, and the result must equal the original object.
   */
  public
  void assert_build(Object obj, String xml) {
    Element ele = getConverter().build(obj);
    Object actual = getConverter().load(ele);
    Object expected = obj;
    Assert.assertEquals(expected, actual);
  }

  public
  void assert_build(Object obj, File xmlFile) {
    Element ele = getConverter().build(obj);
    Object actual = getConverter().load(ele);
    Object expected = obj;
    Assert.assertEquals(expected, actual);
  }

  public abstract ObjectXmlConverter getConverter();

  public abstract void test_load();
  public abstract void test_build();

}
