/*
 * Checks StructureXmlConverter against a structure with one folder named abc holding four data
 * entries, each referring to an artefact only by id. The expected objects wrap each id in a bare
 * AbstractArtefact inside a Data made with an empty string, and getConverter supplies the
 * converter that the inherited assert_load and assert_build use. Unlike the other converter tests
 * here, this class has no suite or main.
 */
package ca.privelor.xml;

import ca.braravex.util.Debug;
import ca.braravex.xml.AbstractXmlConverterTest;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.sorting.Structure;

public class StructureXmlConverterTest extends AbstractXmlConverterTest {
    public ObjectXmlConverter getConverter() {
        return new StructureXmlConverter();
    }

    public void test_load() {
        // The input puts spaces between some data elements, so loading must skip whitespace
        // between them; the build test's expected output has none.
        String xml = "<structure><folder name='abc'>" + "<data id='1' /> "
        + "   <data id='2' />" + "<data id='3' />"
        + "<data id='4' /></folder></structure>";
        Structure expected = new Structure();
        Folder folder = new Folder("abc");
        Data d = new Data("");
        d.setData(new AbstractArtefact("1"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("2"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("3"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("4"));
        folder.add(d);
        expected.add(folder);
        assert_load(xml, expected);
    }

    public void test_build() {
        String expected = "<structure><folder name='abc'>" + "<data id='1' />"
        + "<data id='2' />" + "<data id='3' />" + "<data id='4' />"
         + "</folder></structure>";
        Structure structure = new Structure();
        Folder folder = new Folder("abc");
        Data d = new Data("");
        d.setData(new AbstractArtefact("1"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("2"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("3"));
        folder.add(d);
        d = new Data("");
        d.setData(new AbstractArtefact("4"));
        folder.add(d);
        structure.add(folder);
        // Prints the structure's children before the comparison, to help read a failure.
        Debug.defaultPrintln(this, structure.getAllChildren());
        assert_build(structure, expected);
    }
}
