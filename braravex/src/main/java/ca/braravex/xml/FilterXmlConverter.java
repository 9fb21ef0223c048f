package ca.braravex.xml;

import ca.braravex.util.Filter;

import java.util.Iterator;

import org.jdom.Attribute;
import org.jdom.Element;

/**
An ObjectXmlConverter for converting between Filter objects and xml.

<p>
The Filter object...<br>
<li>one or more include Strings
<li>one or more exclude Strings
<p>
The xml is shown below:
<pre>
&lt;?xml version="1.0"?&gt;
&lt;filter&gt;
	&lt;include&gt;(.*\.html)&lt;/include&gt;
	&lt;include&gt;(.*\.htm)&lt;/include&gt;
	&lt;exclude&gt;index.html&lt;/exclude&gt;
&lt;/filter&gt;
</pre>
*/
public
class FilterXmlConverter implements ObjectXmlConverter {

  private static final String ELEMENT_FILTER = "filter";
  private static final String ELEMENT_INCLUDE = "include";
  private static final String ELEMENT_EXCLUDE = "exclude";

  private static final String ATTRIBUTE_INCLUDE = "include";
  private static final String ATTRIBUTE_EXCLUDE = "exclude";

  public static final String ELEMENT_ROOT = ELEMENT_FILTER;

  Object loadedObject_;
  Element builtElement_;

  /**
  Knows about the filter xml elements.
  */
  public FilterXmlConverter() { }

  /**
  Returns the name of the element it knows about, that this converter can read.
  <p>
  This returns "filter".
  */
  public String getElementName() {
    return ELEMENT_FILTER;
  }

  /**
  Indicates whether the specified element can be loaded.
  <p>
  This method checks the specified element to see if it can be loaded.
  In other words, it is a filter element.
  */
  public boolean canLoad(Element ele) {
    // Runs a full load and discards the result. Load returns null only for a name other than
    // "filter", so this is a name check.
    Object load = load(ele);
    return (load != null);
  }

  /**
  Indicates whether this converter can build the Object.
  <p>
  This checks for Filter.
  */
  public boolean canBuild(Object obj) {
    // Builds the whole element and discards it; only a non-Filter gives null.
    Element built = build(obj);
    return (built != null);
  }

  /**
  Converts the xml element to a Filter.
  Returns null if it isn't a filter.
  */
  public Object load(Element ele) {
    // ele must not be null, since getName() is called on it directly; any other element name gives
    // null.
    if (!ELEMENT_FILTER.equals(ele.getName())) return null;

    Filter filter = new Filter();
    // The root may also carry a single include or exclude as an attribute; these are added before
    // the child elements are read.
    Attribute attr = ele.getAttribute(ATTRIBUTE_INCLUDE);
    if (attr != null) filter.include(attr.getValue());
    attr = ele.getAttribute(ATTRIBUTE_EXCLUDE);
    if (attr != null) filter.exclude(attr.getValue());

    Iterator children = ele.getChildren().iterator();
    while (children.hasNext()) {
      Element child = (Element) children.next();
      String name = child.getName();
      // Text is trimmed, so whitespace around a pattern is dropped. Children with other names are
      // skipped.
      String value = child.getTextTrim();
      if (ELEMENT_INCLUDE.equals(name)) {
        filter.include(value);
      }
      else if (ELEMENT_EXCLUDE.equals(name)) {
        filter.exclude(value);
      }
    }
    return filter;
  }

  /**
  Converts the object to xml, or null if it isn't a Filter.
  */
  public Element build(Object obj) {
    Element ele = new Element(ELEMENT_FILTER);
    // Unlike the single-string converter, this returns null for a non-Filter.
    if (!(obj instanceof Filter)) return null;
    Filter filter = (Filter) obj;

    // Includes are written before excludes. Only child elements are written, so a filter loaded
    // from attributes is saved in element form.
    buildFilters(ele, filter.getIncludes(), ELEMENT_INCLUDE);
    buildFilters(ele, filter.getExcludes(), ELEMENT_EXCLUDE);

    return ele;
  }

  /**
  Adds the elements with the specified name, for each regular expression in the iterator to the element.
  */
  protected void buildFilters(Element parent, Iterator filters, String elementName) {
    // Each item is cast to String, so any other type throws ClassCastException. The iterator is
    // left exhausted.
    while (filters.hasNext()) {
      String regEx = (String) filters.next();
      Element child = new Element(elementName);
      child.setText(regEx);
      parent.addContent(child);
    }
  }

}
