package ca.privelor.xml;

import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.project.DefaultProject;

import junit.framework.Test;
import junit.framework.TestSuite;

public class ProjectXmlConverterTest extends AbstractXmlConverterTest {
    public static void main() {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite() {
        return new TestSuite(ProjectXmlConverterTest.class);
    }

    public ObjectXmlConverter getConverter() {
        return new ProjectXmlConverter();
    }

    /**
     * The project name is an attribute, while each file name is the body of its own child element.
     * The association element holds what setRelationFile sets.
     */
    public void test_load() {
        String xml = "<project name='blah'><depot>depot.dep</depot><structure>structure.struct</structure><association>relationship.rel</association></project>";
        DefaultProject expected = new DefaultProject("blah");
        expected.setDepotFile("depot.dep");
        expected.setStructureFile("structure.struct");
        expected.setRelationFile("relationship.rel");
        assert_load(xml, expected);
    }

    public void test_build() {
        // The expected string lists the children in the order depot, structure, association.
        String expected = "<project name='blah'><depot>depot.dep</depot><structure>structure.struct</structure><association>relationship.rel</association></project>";
        DefaultProject obj = new DefaultProject("blah");
        obj.setDepotFile("depot.dep");
        obj.setStructureFile("structure.struct");
        obj.setRelationFile("relationship.rel");
        assert_build(obj, expected);
    }
}
