/*
 * Tests the ordered table, the no-duplicate vector, the graph, the string objects and the XML
 * helpers, mostly with Item keys that a String can find. Because only Item's equals accepts the
 * other type, each lookup shows whose equals the collection calls: the stored element's.
 */
package ca.braravex.util;

import ca.braravex.xml.AbstractObjectStringXmlConverter;
import ca.braravex.xml.XMLParser;
import ca.braravex.xml.XmlConverterUtil;

import java.util.Iterator;

import org.jdom.Element;

import junit.framework.TestCase;

/**
 * The collections and helpers, and the lookup and order rules of the
 * table and the graph.
 */
public class CollectionsTest extends TestCase {

	/**
	 * Equal to a String with the same id, as the program's artefacts are.
	 */
	static class Item {
		String id_;
		Item(String id) { id_ = id; }
		public boolean equals(Object obj) {
			// A String of the same id is equal, while String's own equals never accepts an Item,
			// so this equality holds one way only.
			if (obj instanceof String) return id_.equals(obj);
			return (obj instanceof Item) && id_.equals(((Item) obj).id_);
		}
		public int hashCode() { return id_.hashCode(); }
		public String toString() { return id_; }
	}

	public void test_vector_refusesDuplicatesWhenAsked() {
		Vector v = new Vector(false);
		assertTrue(v.add(new Item("a")));
		assertFalse(v.add(new Item("a")));
		assertTrue(v.add("b"));
		assertTrue(v.contains("a"));
		// The lookup by "a" returns the stored Item, since the stored element's equals decides.
		assertEquals("a", v.get((Object) "a").toString());
		Vector dups = new Vector();
		dups.add("x");
		dups.add("x");
		dups.add("y");
		assertEquals(2, dups.howMany("x"));
		// Removing duplicates from x, x, y leaves 2, and VectorUtil.contains returns the count of
		// matches, not a flag.
		assertEquals(2, VectorUtil.removeAllDuplicates(dups).size());
		assertEquals(2, VectorUtil.contains(dups, "x"));
	}

	public void test_vector_insertsAtIndexPastARefusedDuplicate() {
		Vector v = new Vector(false);
		v.add("a");
		v.add("z");
		java.util.Vector more = new java.util.Vector();
		more.add("b");
		more.add("a");
		more.add("c");
		// Inserting b, a, c at index 1 of a, z refuses a, and c follows b directly, giving a, b,
		// c, z.
		v.addAll(1, more);
		assertEquals("[a, b, c, z]", v.toString());
	}

	public void test_resource_formatsAMissingKeyAsNull() {
		assertNull(new Resource().getString("no.such.key", new Object[] { "x" }));
	}

	public void test_hashtable_findsByStoredKeyAndKeepsOrder() {
		Hashtable table = new Hashtable();
		table.put(new Item("c"), "3");
		table.put(new Item("a"), "1");
		table.put(new Item("b"), "2");
		assertTrue(table.containsKey("a"));
		assertEquals("1", table.get("a"));
		assertNull(table.get("z"));
		// The String key finds the stored Item a, which keeps its place and stays the key while
		// its value becomes one.
		table.put("a", "one");
		assertEquals(3, table.numberOfKeys());
		assertEquals("{c=3, a=one, b=2}", table.toString());
		Hashtable copy = (Hashtable) table.clone();
		assertTrue(copy.removeKey("c"));
		assertFalse(copy.containsKey("c"));
		assertEquals(3, table.numberOfKeys());
		Iterator keys = copy.getKeys();
		assertEquals("a", keys.next().toString());
		// The key iterator walks a copy, so a put during the walk neither shows d nor breaks it.
		copy.put("d", "4");
		assertEquals("b", keys.next().toString());
		assertFalse(keys.hasNext());
	}

	public void test_hashtable_equalsIgnoresOrderButNotValues() {
		Hashtable t1 = new Hashtable();
		t1.put("a", new Double(1));
		t1.put("b", new Double(2));
		Hashtable t2 = new Hashtable();
		t2.put("b", new Double(2));
		t2.put("a", new Double(1));
		assertEquals(t1, t2);
		// Equal values in any order match, but a changed value, or an extra key c making three
		// keys against two, does not.
		t2.put("a", new Double(1.5));
		assertFalse(t1.equals(t2));
		t2.put("a", new Double(1));
		t2.put("c", new Double(1));
		assertFalse(t1.equals(t2));
	}

	public void test_graph_countsEdgesAndCutsSubGraphs() {
		Graph g = new DefaultGraph();
		g.add(new Item("a"), "b");
		g.add("a", "c");
		g.add("a", "c");
		g.add("c", "d");
		assertEquals(3, g.outDegreeOf("a"));
		Vector out = new Vector(g.outReferencesFrom("a"));
		assertEquals(3, out.size());
		assertEquals(2, out.howMany("c"));
		Vector in = new Vector(g.inReferenceesTo("c"));
		assertEquals(2, in.size());
		Vector points = new Vector(g.points());
		// The stored Item a accepts "a", so the points are a, b, c and d, and outDegreeOf("a")
		// counted the Item's edge plus both a to c edges.
		assertEquals(4, points.size());
		Vector some = new Vector();
		some.add("a");
		some.add("c");
		Graph sub = g.getSubGraph(some);
		// The subgraph holds only a and c; the Item's edge to b is dropped, both a to c edges
		// stay, and c's edge to d does not.
		assertEquals(2, new Vector(sub.points()).size());
		assertEquals(2, sub.outDegreeOf("a"));
		assertEquals(0, sub.outDegreeOf("c"));
	}

	public void test_objectString_roundTripsThroughXml() {
		AbstractObjectStringXmlConverter converter = new AbstractObjectStringXmlConverter() {
			public ObjectString getObjectString() { return new Word(); }
			public String getElementName() { return "word"; }
			public boolean canLoad(Element ele) { return true; }
			public boolean canBuild(Object obj) { return true; }
		};
		Word word = new Word("  Hello ");
		// Word trims and lower-cases each value set and starts as none; load is expected to
		// normalize text the same way and give the default Word for an element of another name.
		assertEquals("hello", word.getValue());
		assertEquals("none", new Word().toString());
		Element ele = converter.build(word);
		assertEquals("hello", ele.getText());
		assertEquals(word, converter.load(XMLParser.getElement("<word> HeLLo </word>")));
		assertEquals(new Word(), converter.load(XMLParser.getElement("<other>x</other>")));
	}

	public void test_xmlConverterUtil_readsAttributesAndChildren() {
		Element ele = XMLParser.getElement("<a name='n'><b> text </b></a>");
		assertTrue(XmlConverterUtil.isAttribute(ele, "name"));
		assertEquals("n", XmlConverterUtil.getAttribute(ele, "name"));
		// A missing attribute reads as an empty string, and child text comes back trimmed.
		assertEquals("", XmlConverterUtil.getAttribute(ele, "other"));
		assertEquals("text", XmlConverterUtil.getChildText(ele, "b"));
		assertFalse(XmlConverterUtil.isChild(ele, "c"));
	}

	/**
	 * A lower-case, trimmed word; "none" by default.
	 */
	static class Word extends ObjectString {
		Word() { super(); }
		Word(String value) { super(value); }
		public String normalize(String value) { return value.trim().toLowerCase(); }
		public String getDefaultValue() { return "none"; }
	}
}
