/*
 * Stores a project as a "project" element with a name attribute and four text children naming its
 * depot, structure, association and history files. load fills a DefaultProject from whichever of
 * these are present, while build always writes all four children from the Project getters. The
 * element names match those used by DepotXmlConverter, StructureXmlConverter and
 * HistoryXmlConverter, but here they hold only file names.
 */
package ca.privelor.xml;

import ca.braravex.util.Debug;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.project.DefaultProject;
import ca.privelor.project.Project;

import org.jdom.Attribute;
import org.jdom.Element;

public class ProjectXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_PROJECT = "project";
        private static final String ELEMENT_DEPOT = "depot";
        private static final String ELEMENT_STRUCTURE = "structure";
        /**
         * The relation file is stored under the element name "association".
         */
        private static final String ELEMENT_RELATION = "association";
        private static final String ELEMENT_HISTORY = "history";

        private static final String ATTRIBUTE_NAME = "name";

        public String getElementName() {
                return ELEMENT_PROJECT;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Project;
        }
        public Object load(Element ele) {
                // The project is created before the check, so a rejected element still returns a
                // default project rather than null.
                DefaultProject obj = new DefaultProject();
                if (!canLoad(ele))
                        return obj;

                Attribute attr = ele.getAttribute(ATTRIBUTE_NAME);
                if (attr != null) {
                        // The name is logged before and after it is set; the second line prints
                        // the project object itself.
                        Debug.defaultPrintln(this,"setting the project name:"+attr.getValue());
                        
                        obj.setName(attr.getValue());
                        Debug.defaultPrintln(this,"setting the project name:"+obj);
                }

                // Each child is optional; a missing one leaves that file setting as DefaultProject
                // had it, and present text is trimmed.
                Element child = ele.getChild(ELEMENT_DEPOT);
                if (child != null)
                        obj.setDepotFile(child.getTextTrim()); 
                child = ele.getChild(ELEMENT_STRUCTURE);
                if (child != null)
                        obj.setStructureFile(child.getTextTrim());
                child = ele.getChild(ELEMENT_RELATION);
                if (child != null)
                        obj.setRelationFile(child.getTextTrim());
                child = ele.getChild(ELEMENT_HISTORY);
                if (child != null)
                        obj.setHistoryFile(child.getTextTrim());

                return obj;
        }
        public Element build(Object obj) {
                // Uses the constant directly; it equals getElementName, so load accepts what build
                // writes.
                Element ele = new Element(ELEMENT_PROJECT);
                if (!canBuild(obj))
                        return ele;

                Project project = (Project)obj;
                ele.setAttribute(ATTRIBUTE_NAME, project.getName());
                
                // The four children are written in a fixed order, but load looks each one up by
                // name and does not depend on that order.
                Element child = new Element(ELEMENT_DEPOT);
                child.setText(project.getDepotFile());
                ele.addContent(child);
                child = new Element(ELEMENT_STRUCTURE);
                child.setText(project.getStructureFile());
                ele.addContent(child);
                child = new Element(ELEMENT_RELATION);
                child.setText(project.getRelationFile());
                ele.addContent(child);
                child = new Element(ELEMENT_HISTORY);
                child.setText(project.getHistoryFile());
                ele.addContent(child);

                return ele;
        }
}
