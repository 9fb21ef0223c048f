/*
 * Checks LocationXmlConverter both ways: a location element's body text is its only value, passed
 * to the Location constructor, with no attributes.
 */
package ca.privelor.xml;

import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.Location;

import junit.framework.Test;
import junit.framework.TestSuite;

public class LocationXmlConverterTest extends AbstractXmlConverterTest {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(LocationXmlConverterTest.class);
    }

    public ObjectXmlConverter getConverter() {
        return new LocationXmlConverter();
    }

    public void test_load() {
        String xml = "<location>blah</location>";
        Object expected = new Location("blah");
        assert_load(xml, expected);
    }

    public void test_build() {
        Object obj = new Location("blah");
        // Building uses the same text that test_load reads, so both directions share one form.
        String expected = "<location>blah</location>";
        assert_build(obj, expected);
    }
}
