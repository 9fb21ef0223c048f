/*
 * Maps an aura to an "aura" element that carries a name attribute and an optional description
 * child, with the description handled by DescriptionXmlConverter. ArtefactXmlConverter uses it for
 * every aura it stores inside its content element.
 */
package ca.privelor.xml;

import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractAura;
import ca.privelor.artefacts.Aura;
import ca.privelor.artefacts.Description;

import org.jdom.Attribute;
import org.jdom.Element;

public class AuraXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_AURA = "aura";

        private static final String ATTRIBUTE_NAME = "name";

        public String getElementName() {
                return ELEMENT_AURA;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Aura;
        }
        public Object load(Element ele) {
                // The aura is created before the check, so a rejected element still returns a
                // non-null AbstractAura built with an empty string.
                AbstractAura aura = new AbstractAura("");
                if (!canLoad(ele))
                        return aura;

                Attribute attr = ele.getAttribute(ATTRIBUTE_NAME);
                // Without a name attribute the name is left as the constructor set it.
                if (attr != null) 
                        aura.setName(attr.getValue());

                //load the description
                DescriptionXmlConverter descrXml = new DescriptionXmlConverter(); 
                Element descrElement = ele.getChild(descrXml.getElementName());
                // getChild gives null when there is no description child, and canLoad rejects
                // null, so the description is then left unset.
                if (descrXml.canLoad(descrElement)) 
                        aura.setDescription((Description)descrXml.load(descrElement));

                return aura;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                Aura aura = (Aura)obj;
                ele.setAttribute(ATTRIBUTE_NAME, aura.getName());

                DescriptionXmlConverter descrXml = new DescriptionXmlConverter(); 
                // A description that is not a Description object, null included, writes no child.
                if (descrXml.canBuild(aura.getDescription()))
                        ele.addContent(descrXml.build(aura.getDescription()));

                return ele; 
        }
}
