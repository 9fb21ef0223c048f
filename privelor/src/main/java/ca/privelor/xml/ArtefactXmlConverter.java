/*
 * Converts artefacts to and from an "artefact" XML element whose type, id and name attributes,
 * location child, description child and optional content child of auras carry the artefact's
 * state. load first calls buildArtefact to pick the concrete class and set name, description and
 * location, then sets the location again through LocationXmlConverter and adds auras from the
 * content child. build writes the same pieces in reverse, passing descriptions to
 * DescriptionXmlConverter and auras to AuraXmlConverter. Helper converters are created inside each
 * call, so an instance holds nothing but constants.
 */
package ca.privelor.xml;

import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Description;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.JavaDoc;
import ca.privelor.artefacts.JunitReport;
import ca.privelor.artefacts.Location;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;

import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Element;

public class ArtefactXmlConverter implements ObjectXmlConverter {
        /**
         * Type attribute values; build writes one of these and buildArtefact maps each back to the
         * matching artefact class.
         */
        private static final String DOC_TYPE = "doc";
        private static final String SOURCECODE_TYPE = "sourcecode";
        private static final String WEBPAGE_TYPE = "webpage";
        private static final String JUNIT_REPORT_TYPE = "junitreport";
        private static final String JAVADOC_TYPE = "javadoc";
        /**
         * Used when the type attribute is absent; an unrecognised type value also ends up as a Doc
         * in buildArtefact.
         */
        private static final String DEFAULT_TYPE = DOC_TYPE;
        /**
         * Id given when the id attribute is missing or the element is rejected, so load never
         * returns null.
         */
        private static final String DEFAULT_ID = "?!?";
        private static final String ELEMENT_ARTEFACT = "artefact";
        private static final String ELEMENT_CONTENT = "content";
        private static final String ELEMENT_DESCRIPTION = "description";
        private static final String ELEMENT_LOCATION = "location";
        private static final String ATTRIBUTE_TYPE = "type";
        private static final String ATTRIBUTE_ID = "id";
        private static final String ATTRIBUTE_NAME = "name";

        public String getElementName() {
                return ELEMENT_ARTEFACT;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Artefact;
        }
        public Object load(Element ele) {
                // A null or wrongly named element yields a bare placeholder artefact instead of
                // null, so callers need no null check.
                if (!canLoad(ele))
                        return new AbstractArtefact(DEFAULT_ID);

                // get the artefact
                AbstractArtefact artefact = buildArtefact(ele);

                // add the location to the artefact
                LocationXmlConverter locationXml = new LocationXmlConverter();
                // getChild returns null when there is no location child, and canLoad turns that
                // into false. This reads the same "location" element that buildArtefact already
                // read, and the Location set here replaces that one.
                Element child = ele.getChild(locationXml.getElementName());
                if (locationXml.canLoad(child))
                        artefact.setLocation((Location)locationXml.load(child));

                // add the contents to the artefact
                Element contentElement = ele.getChild(ELEMENT_CONTENT);
                // Without a content element the artefact keeps only what buildArtefact and the
                // location step set.
                if (!canLoadContent(contentElement))
                        return artefact;

                AuraXmlConverter auraXml = new AuraXmlConverter();
                // Only children named "aura" are visited, and each loaded aura is added in
                // document order.
                Iterator auraIter = contentElement.getChildren(auraXml.getElementName()).iterator();
                while (auraIter.hasNext()) {
                        Element auraElement = (Element)auraIter.next();
                        if (auraXml.canLoad(auraElement))
                                artefact.addAura((Aura)auraXml.load(auraElement));
                }

                return artefact;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                Artefact artefact = (Artefact)obj;
                // Id and name go in as attributes; the type attribute is derived from the runtime
                // class.
                ele.setAttribute(ATTRIBUTE_ID, artefact.getId());
                ele.setAttribute(ATTRIBUTE_NAME, artefact.getName());
                // The instanceof checks run in this order and the first match wins; any other
                // Artefact is written as "doc", so it loads back as a Doc. Example: a Webpage gets
                // type="webpage", and buildArtefact recreates a Webpage from it.
                ele.setAttribute(ATTRIBUTE_TYPE, artefact instanceof SourceCode ? SOURCECODE_TYPE
                                : artefact instanceof Webpage ? WEBPAGE_TYPE : artefact instanceof JavaDoc ? JAVADOC_TYPE
                                : artefact instanceof JunitReport ? JUNIT_REPORT_TYPE : DOC_TYPE);

                // write out the location
                Element location = new Element(ELEMENT_LOCATION);

                // The location is written as the file's absolute path, which load reads back
                // through LocationXmlConverter.
                location.setText(artefact.getFile().getAbsolutePath());
                ele.addContent(location);

                DescriptionXmlConverter descrXml = new DescriptionXmlConverter();
                if (descrXml.canBuild(artefact.getDescription()))
                        ele.addContent(descrXml.build(artefact.getDescription()));

                // if only one aura is associated, there is nothing more to write
                if (artefact.numberOfAura() == 1)
                        return ele;

                AuraXmlConverter auraXml = new AuraXmlConverter();
                Iterator auraIter = artefact.getAura();
                auraIter.next(); //ignore first description - since already saved
                // The other auras go in a content element, where load reads them.
                Element content = new Element(ELEMENT_CONTENT);
                // The content element is attached before it is filled, so it is present even when
                // no later aura passes canBuild.
                ele.addContent(content);
                while (auraIter.hasNext()) {
                        Object aura = auraIter.next();
                        // Objects that are not Aura are skipped rather than written as empty
                        // elements.
                        if (auraXml.canBuild(aura))     
                                content.addContent(auraXml.build(aura));
                }

                return ele;
        }

        protected AbstractArtefact buildArtefact(Element ele) {
                // Each attribute has a fallback when missing: type falls back to "doc", id to
                // "?!?", and name to the id. Example: <artefact id="a1"/> gives a Doc whose id and
                // name are both "a1".
                Attribute attrType = ele.getAttribute(ATTRIBUTE_TYPE);
                String type = (attrType != null ? attrType.getValue() : DEFAULT_TYPE);
                Attribute attrId = ele.getAttribute(ATTRIBUTE_ID);
                String id = (attrId != null ? attrId.getValue() : DEFAULT_ID);
                Attribute attrName = ele.getAttribute(ATTRIBUTE_NAME);
                String name = (attrName != null ? attrName.getValue() : id);

                AbstractArtefact artefact; 

                // The comparison is exact and case-sensitive, so type="Webpage" falls through to
                // the final else and becomes a Doc.
                if (DOC_TYPE.equals(type))
                        artefact = new Doc(id);
                else if (SOURCECODE_TYPE.equals(type))
                        artefact = new SourceCode(id);
                else if (WEBPAGE_TYPE.equals(type))
                        artefact = new Webpage(id);
                else if (JAVADOC_TYPE.equals(type))
                        artefact = new JavaDoc(id);
                else if (JUNIT_REPORT_TYPE.equals(type))
                        artefact = new JunitReport(id);
                else
                        artefact = new Doc(id);

                artefact.setName(name);

                // set the description 
                DescriptionXmlConverter descrXml = new DescriptionXmlConverter();
                // The description child is optional; when it is absent the artefact keeps the
                // description its constructor gave.
                Element descrElement = ele.getChild(descrXml.getElementName());
                if (descrXml.canLoad(descrElement))
                        artefact.setDescription((Description)descrXml.load(descrElement));

                // set the location
                Element locationElement = ele.getChild(ELEMENT_LOCATION);
                // The location text is trimmed before it becomes a Location.
                if (locationElement != null)
                        artefact.setLocation(new Location(locationElement.getTextTrim()));

                return artefact;
        }

        protected String getContentElementName() {
                return ELEMENT_CONTENT;
        }
        /**
         * Accepts only a non-null element named by getContentElementName; null means the artefact
         * has no content child.
         */
        protected boolean canLoadContent(Element ele) {
                if (ele == null)
                        return false;
                return getContentElementName().equals(ele.getName());
        }
}
