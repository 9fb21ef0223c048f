/*
 * Checks AuraXmlConverter by loading an aura element into an AbstractAura and building the same
 * element back from one, through the inherited assert_load and assert_build.
 */
package ca.privelor.xml;

import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractAura;
import ca.privelor.artefacts.Description;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AuraXmlConverterTest extends AbstractXmlConverterTest {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(AuraXmlConverterTest.class);
    }

    public ObjectXmlConverter getConverter() {
        return new AuraXmlConverter();
    }

    public void test_load() {
        String xml = "<aura name='123'><description category='456'>my first</description></aura>";
        // The name attribute becomes the constructor argument, and Description takes the category
        // attribute first and the element's body text second.
        AbstractAura expected = new AbstractAura("123");
        expected.setDescription(new Description("456", "my first"));
        assert_load(xml, expected);
    }

    public void test_build() {
        // The same text as test_load, so loading and building are held to one form.
        String expected = "<aura name='123'><description category='456'>my first</description></aura>";
        AbstractAura obj = new AbstractAura("123");
        obj.setDescription(new Description("456", "my first"));
        assert_build(obj, expected);
    }
}
