/*
 * Checks ArtefactXmlConverter in both directions against one fixed artefact document, by handing
 * the inherited assert_load and assert_build an XML string and an AbstractArtefact filled through
 * setters. getConverter supplies the converter those helpers use, and suite collects the test_
 * methods for the JUnit text runner.
 */
package ca.privelor.xml;

import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Description;
import ca.privelor.artefacts.Location;

import junit.framework.Test;
import junit.framework.TestSuite;

public class ArtefactXmlConverterTest extends AbstractXmlConverterTest {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ArtefactXmlConverterTest.class);
    }

    public ObjectXmlConverter getConverter() {
        return new ArtefactXmlConverter();
    }

    public void test_load() {
        // The artefact's name and description sit inside an aura element rather than on the
        // artefact itself, so setName receives the aura's name attribute, not an attribute of
        // artefact.
        String aura = "<aura name='123'><description category='456'>my first</description></aura>";
        String location = "<location>here</location>";
        String xml = "<artefact id='x'>" + aura + location + "</artefact>";
        AbstractArtefact expected = new AbstractArtefact("x");
        expected.setName("123");
        expected.setDescription(new Description("456", "my first"));
        expected.setLocation(new Location("here"));
        assert_load(xml, expected);
    }

    public void test_build() {
        String aura = "<aura name='123'><description category='456'>my first</description></aura>";
        String location = "<location>here</location>";
        // This is the same string test_load reads, so the built XML must put the aura before the
        // location.
        String expected = "<artefact id='x'>" + aura + location + "</artefact>";
        AbstractArtefact obj = new AbstractArtefact("x");
        obj.setName("123");
        obj.setDescription(new Description("456", "my first"));
        obj.setLocation(new Location("here"));
        assert_build(obj, expected);
    }
}
