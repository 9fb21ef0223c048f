/*
 * Converts a Structure tree to a "structure" element of nested "folder" and "data" elements, and
 * rebuilds it on load. Folders carry a name and data nodes carry only an artefact id, so loadData
 * looks each id up in the Depot held by the converter to link the node to its artefact. Loading
 * recurses through loadFolder, addNodes and loadData, and building recurses through buildFolder,
 * addChildren and buildData, so call depth follows the tree's nesting. The depot should be filled
 * before load runs, because ids it does not know become placeholder artefacts.
 */
package ca.privelor.xml;

import ca.braravex.util.Debug;
import ca.braravex.util.Node;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.artefacts.sorting.Structure;

import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Element;

public class StructureXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_STRUCTURE = "structure";
        private static final String ELEMENT_FOLDER = "folder";
        private static final String ELEMENT_DATA = "data";

        private static final String ATTRIBUTE_ID = "id";
        private static final String ATTRIBUTE_NAME = "name";

        /**
         * Set once by init and read only by loadData to resolve ids.
         */
        private Depot depot_;

        /**
         * Uses a fresh Depot, so an id resolves only if that depot already knows it; other ids
         * become placeholders.
         */
        public StructureXmlConverter() {
                init(new Depot());
        }
        public StructureXmlConverter(Depot depot) {
                init(depot);
        }
        private void init(Depot depot) {
                depot_ = depot;
        }

        public String getElementName() {
                return ELEMENT_STRUCTURE;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof Structure;
        } 

        public Object load(Element ele) {
                Structure structure = new Structure();
                if (!canLoad(ele)) {
                        Debug.defaultPrintln(this,"can't load ?!?: "+ele);
                        return structure;
                }

                Debug.defaultPrintln(this,"ele: "+ele);
                // Only "folder" children are read at this level; a "data" element directly under
                // structure is ignored.
                Iterator folders = ele.getChildren(ELEMENT_FOLDER).iterator();
                while (folders.hasNext()) {
                        // The result of Structure.add is only logged, not checked, so a folder it
                        // rejects is dropped without notice.
                        Debug.defaultPrintln(this,"added? "+structure.add(loadFolder((Element)folders.next())));
                }

                return structure;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                Debug.defaultPrintln(this,"building: "+obj.getClass());

                if (!canBuild(obj))
                        return ele;

                Structure structure = (Structure)obj;
                Debug.defaultPrintln(this,"building: "+structure.getAllChildren());

                // Each top-level child is cast to Folder, which matches load reading only folders
                // at the top level.
                Iterator children = structure.getChildrenIterator();
                Debug.defaultPrintln(this,"building: "+children.hasNext());

                while (children.hasNext()) {
                        Folder folder = (Folder)children.next();
                        Element folderElement = buildFolder(folder);
                        Debug.defaultPrintln(this,"building: "+folder.getName());
                        ele.addContent(folderElement);
                }

                return ele;
        } 

        protected Folder loadFolder(Element ele) {
                Folder folder = new Folder();
                // Returns an empty Folder for a null or wrongly named element rather than null.
                if (ele == null || !ele.getName().equals(ELEMENT_FOLDER))
                        return folder;

                Attribute attr = ele.getAttribute(ATTRIBUTE_NAME);
                if (attr != null) {
                        folder.setName(attr.getValue());
                        Debug.defaultPrintln(this,"setting folder: "+attr.getValue());
                }
                // Nested folders and data nodes are attached after the name is set.
                addNodes(folder,ele);
                return folder;
        }
        public Data loadData(Element ele) {
                Data data = new Data();
                if (ele == null || !ele.getName().equals(ELEMENT_DATA))
                        return data;

                Attribute attr = ele.getAttribute(ATTRIBUTE_ID);
                // Data elements must carry an id; the assert checks this only when assertions are
                // enabled.
                assert attr != null;
                String id = attr.getValue();
                // A known id links the node to the depot's own artefact object; an unknown id gets
                // a new AbstractArtefact holding just that id, so the node is kept.
                Artefact artefact = (depot_.isArtefact(id) ?
                                        depot_.getArtefact(id) :
                                        new AbstractArtefact(id));
                data.setData(artefact);
                addNodes(data,ele);
                return data;
        }
        public void addNodes(Node parent, Element ele) {
                // All folder children are added before all data children, so interleaving is lost:
                // folder a, data x, folder b loads as a, b, x.
                Iterator iter = ele.getChildren(ELEMENT_FOLDER).iterator();
                while (iter.hasNext()) 
                        parent.add(loadFolder((Element)iter.next()));
                iter = ele.getChildren(ELEMENT_DATA).iterator();
                while (iter.hasNext())
                        parent.add(loadData((Element)iter.next()));
        }

        public Element buildFolder(Folder folder) {
                Element ele = new Element(ELEMENT_FOLDER);
                ele.setAttribute(ATTRIBUTE_NAME,folder.getName());
                addChildren(ele,folder.getChildrenIterator());
                return ele;
        }
        public Element buildData(Data data) {
                Element ele = new Element(ELEMENT_DATA);
                Artefact artefact = data.getData();
                // Only the id is written; the artefact itself is stored by DepotXmlConverter and
                // reconnected by loadData.
                ele.setAttribute(ATTRIBUTE_ID,artefact.getId());
                addChildren(ele,data.getChildrenIterator());
                return ele;
        }
        public void addChildren(Element parent, Iterator children) {
                while (children.hasNext()) {
                        Object child = children.next();
                        // Children of any other type are skipped, so they are missing from the
                        // written tree.
                        if (child instanceof Folder)
                                parent.addContent(buildFolder((Folder)child));
                        else if (child instanceof Data)
                                parent.addContent(buildData((Data)child));
                }
        }
}
