/*
 * Reads and writes a "depot" element that is a flat list of "artefact" children, handing each one
 * to ArtefactXmlConverter. load adds artefacts to a new Depot in document order. build walks the
 * depot's artefact iterator, so the element order follows whatever order that iterator yields.
 */
package ca.privelor.xml;

import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.structure.Depot;

import java.util.Iterator;

import org.jdom.Element;

public class DepotXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_DEPOT = "depot";
        public DepotXmlConverter() {}

        public String getElementName() {
                return ELEMENT_DEPOT;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;

                return ELEMENT_DEPOT.equals(ele.getName());
        } 
        public boolean canBuild(Object obj) {
                return obj instanceof Depot;
        }
        public Object load(Element ele) {
                Depot depot = new Depot();
                // A null or differently named element returns the empty Depot rather than null.
                if (!canLoad(ele))
                        return depot;

                // locate all the artefacts
                ArtefactXmlConverter auraXml = new ArtefactXmlConverter();
                // getChildren filters by name, so children other than "artefact" are ignored; the
                // canLoad check below repeats that name test.
                Iterator iter = ele.getChildren(auraXml.getElementName()).iterator();
                while (iter.hasNext()) {
                        Element auraElement = (Element)iter.next();
                        if (auraXml.canLoad(auraElement)) {
                                depot.add((Artefact)auraXml.load(auraElement));
                        }
                }
                return depot;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                Depot depot = (Depot)obj;
                ArtefactXmlConverter axc = new ArtefactXmlConverter();

                Iterator iter = depot.getArtefacts();
                while (iter.hasNext()) {
                        Artefact artefact = (Artefact)iter.next();
                        // The cast above lets only Artefact objects or null reach this point, so
                        // this check drops null entries.
                        if (axc.canBuild(artefact))
                                ele.addContent(axc.build(artefact));
                }

                return ele;
        }
}
