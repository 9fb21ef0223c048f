/*
 * Checks DescriptionXmlConverter both ways on one element, whose category attribute and body text
 * map to the two Description constructor arguments in that order.
 */
package ca.privelor.xml;

import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.Description;

import junit.framework.Test;
import junit.framework.TestSuite;

public class DescriptionXmlConverterTest extends AbstractXmlConverterTest {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(DescriptionXmlConverterTest.class);
    }

    public ObjectXmlConverter getConverter() {
        return new DescriptionXmlConverter();
    }

    public void test_load() {
        String xml = "<description category='123'>abc</description>";
        Object expected = new Description("123", "abc");
        assert_load(xml, expected);
    }

    public void test_build() {
        Object obj = new Description("123", "abc");
        // Building must produce the same element text that test_load reads.
        String expected = "<description category='123'>abc</description>";
        assert_build(obj, expected);
    }
}
