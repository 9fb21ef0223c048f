/*
 * Converts a Description to a "description" element, with its category as an attribute and its
 * text as element content, and back again. The artefact and aura converters both hand their
 * description child to this class.
 */
package ca.privelor.xml;

import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.Description;

import org.jdom.Attribute;
import org.jdom.Element;

public class DescriptionXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_DESCRIPTION = "description";

        private static final String ATTRIBUTE_CATEGORY = "category";

        public String getElementName() {
                return ELEMENT_DESCRIPTION;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Description;
        } 
        public Object load(Element ele) {
                Description descr = new Description();
                // A null or wrongly named element gives a Description left as its constructor made
                // it.
                if (!canLoad(ele))
                        return descr;

                Attribute attr = ele.getAttribute(ATTRIBUTE_CATEGORY);
                if (attr != null)
                        descr.setCategory(attr.getValue());

                // Text is trimmed on load, so leading and trailing whitespace written by build
                // does not survive a round trip.
                descr.setText(ele.getTextTrim());

                return descr;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                Description descr = (Description)obj;
                // Category becomes an attribute and the text becomes element content, matching the
                // two reads in load.
                ele.setAttribute(ATTRIBUTE_CATEGORY, descr.getCategory());
                ele.setText(descr.getText());

                return ele;
        }
}
