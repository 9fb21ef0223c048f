/*
 * Maps a Location to a "location" element whose trimmed text is the filename, and back.
 * ArtefactXmlConverter.load uses it to read the location child of each artefact.
 */
package ca.privelor.xml;

import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.Location;

import org.jdom.Element;

public class LocationXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_LOCATION = "location";
        public LocationXmlConverter() {}

        public String getElementName() {
                return ELEMENT_LOCATION;
        }

        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Location;
        }
        public Object load(Element ele) {
                Location location = new Location();
                // A null or wrongly named element gives a Location from the no-argument
                // constructor instead of null.
                if (!canLoad(ele))
                        return location;

                // Surrounding whitespace in the element text is dropped, so "  a.txt " becomes
                // "a.txt".
                location.setFilename(ele.getTextTrim());

                return location;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                Location location = (Location)obj;
                // The filename is written as it is; only load trims it.
                ele.setText(location.getFilename());

                return ele;
        }
}
