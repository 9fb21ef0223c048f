/*
 * Serialises a History as a "history" element holding one "usage" child per entry, each with
 * artefact, task, role and date attributes and the comment as text. load hands every usage child
 * to loadUsage, which fills a DefaultUsage. build writes the same fields from each Usage that the
 * history's iterator returns. Dates are written through DateAndTime.getDefault().getTime and read
 * back by passing the attribute string to setDate.
 */
package ca.privelor.xml;

import ca.braravex.util.DateAndTime;
import ca.braravex.xml.ObjectXmlConverter;
import ca.privelor.artefacts.usage.DefaultUsage;
import ca.privelor.artefacts.usage.Usage;
import ca.privelor.artefacts.History;

import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Element;

public class HistoryXmlConverter implements ObjectXmlConverter {
        private static final String ELEMENT_HISTORY = "history";
        private static final String ELEMENT_USAGE = "usage";
        private static final String ATTRIBUTE_ARTEFACT = "artefact";
        private static final String ATTRIBUTE_TASK = "task";
        private static final String ATTRIBUTE_ROLE = "role";
        private static final String ATTRIBUTE_DATE = "date";

        public HistoryXmlConverter() {}

        public String getElementName() {
                return ELEMENT_HISTORY;
        }
        public boolean canLoad(Element ele) {
                if (ele == null)
                        return false;
                return getElementName().equals(ele.getName());
        }
        public boolean canBuild(Object obj) {
                return obj instanceof History;
        }
        public Object load(Element ele) {
                History history = new History();
                if (!canLoad(ele))
                        return history;

                // Only children named "usage" are returned, so each one passes canLoadUsage and
                // other children are ignored.
                Iterator usages = ele.getChildren(ELEMENT_USAGE).iterator();
                while (usages.hasNext())
                        history.add(loadUsage((Element)usages.next()));

                return history;
        }
        public Element build(Object obj) {
                Element ele = new Element(getElementName());
                if (!canBuild(obj))
                        return ele;

                History history = (History)obj;
                Iterator iter = history.getHistory();
                while (iter.hasNext()) {
                        // Each entry from the history iterator is cast to Usage, so the history
                        // must hold only Usage objects.
                        Usage usage = (Usage)iter.next();
                        Element usageElement = new Element(ELEMENT_USAGE);
                        usageElement.setAttribute(ATTRIBUTE_ARTEFACT,usage.getArtefactId());
                        usageElement.setAttribute(ATTRIBUTE_TASK,usage.getTask());
                        usageElement.setAttribute(ATTRIBUTE_ROLE,usage.getRole());
                        // The date is turned into a string here; loadUsage passes that string
                        // unchanged to setDate.
                        usageElement.setAttribute(ATTRIBUTE_DATE,DateAndTime.getDefault().getTime(usage.getDate()));
                        // The comment is stored as element text, which loadUsage reads back
                        // trimmed.
                        usageElement.setText(usage.getComment());
                        ele.addContent(usageElement);
                }
                return ele;
        }

        /**
         * Checks only the element name; loadUsage relies on it to turn a foreign element into an
         * empty DefaultUsage.
         */
        public boolean canLoadUsage(Element ele) {
                return ELEMENT_USAGE.equals(ele.getName());
        }
        /**
         * Any missing attribute leaves the matching DefaultUsage value untouched. The element's
         * text is the comment.
         */
        public Usage loadUsage(Element ele) {
                DefaultUsage usage = new DefaultUsage();
                // When loadUsage is called directly with some other element, it returns an
                // unfilled DefaultUsage rather than null.
                if (!canLoadUsage(ele))
                        return usage;

                Attribute attr = ele.getAttribute(ATTRIBUTE_ARTEFACT);
                if (attr != null)
                        usage.setArtefactId(attr.getValue());
                attr = ele.getAttribute(ATTRIBUTE_TASK);
                if (attr != null)
                        usage.setTask(attr.getValue());
                attr = ele.getAttribute(ATTRIBUTE_ROLE);
                if (attr != null)
                        usage.setRole(attr.getValue());
                attr = ele.getAttribute(ATTRIBUTE_DATE);
                if (attr != null)
                        usage.setDate(attr.getValue());
                // The text is trimmed, and an element with no text gives an empty comment.
                usage.setComment(ele.getTextTrim());

                return usage;
        }
}
