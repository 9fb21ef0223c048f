/*
 * Tests TextSearch in three ways: the static contains() for substring matching, the static
 * searchForWord() for picking the artefacts that hold one word, and an instance built over an
 * artefact list whose search() returns a match count and fills results(). Each test artefact gets
 * a name plus a Description built from two strings. The expected Vectors list matches in the order
 * of the input list.
 */
package ca.privelor.algorithms;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Description;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class TextSearchTest extends TestCase
{
	public TextSearchTest()
	{
		super();
	}

	public static void main()
	{
		junit.textui.TestRunner.run(suite());
	}

	public static Test suite()
	{
		return new TestSuite(TextSearchTest.class);
	}

/********************** assert ******************************/
	public void assert_contains(String bigword, String littleword, boolean expected)
	{
		boolean actual = TextSearch.contains(bigword, littleword);
		Assert.assertEquals(expected, actual);
	}
	
	public void assert_searchForWord(String word, Vector artefacts, Vector expected)
	{
		Vector actual = TextSearch.searchForWord(word, artefacts);
		Assert.assertEquals(expected, actual);
	}
	
	public void assert_search(String words, Vector artefacts, Vector expected, int expectedResultsFound)
	{
		TextSearch ts = new TextSearch(artefacts);
		int actualResultsFound = ts.search(words);
		Assert.assertEquals(expectedResultsFound, actualResultsFound);
		
		Vector actual = new Vector();
		// results() is copied into a new Vector so that two Vectors are compared, whatever type
		// results() returns.
		actual.addAll(ts.results());
		Assert.assertEquals(expected, actual);
	}
	
	public void assert_searchAppend(String words, Vector artefacts, Vector expected, int expectedResultsFound)
	{
		TextSearch ts = new TextSearch(artefacts);
		int actualResultsFound = ts.search(words, true);
		Assert.assertEquals(expectedResultsFound, actualResultsFound);
		
		Vector actual = new Vector();
		actual.addAll(ts.results());
		Assert.assertEquals(expected, actual);
	}

/********************** test ******************************/
	public void test_contains_null()
	{
		// Any null argument, including both at once, must give false.
		assert_contains(null,null,false);
		assert_contains("asdf",null,false);
		assert_contains(null,"asdf",false);
	}
	
	public void test_contains_subPartOfTheWord()
	{
		// The match ignores case ("AbD" against "abD") and needs no spaces around the smaller
		// string.
		assert_contains("afeAbDerw", "abD", true);
	}
	
	public void test_contains()
	{
		assert_contains("afe AbD erw", "abD", true);
	}
	
	public void test_searchForWord()
	{
		String word = "one";
		Artefact a1 = new Tmp("1", "oNe", "slkfjsa", "lwef lsafjs");
		Artefact a2 = new Tmp("2", "oN", "slkonefjsa", "lwef lsafjs");
		// a2 holds "one" only inside "slkonefjsa", and its name "oN" is short of the word, so it
		// is the only artefact not expected. a3 and a4 share the id "3", yet both are expected.
		Artefact a3 = new Tmp("3", "oN", "one slk  fjsa", "lwef lsafjs");
		// a4 holds the word in both of its strings but appears once in the expected list.
		Artefact a4 = new Tmp("3", "oN", "slk one fjsa", "lwef lsfjs one");
		
		Vector expected = new Vector();
		expected.add(a1);
		expected.add(a3);
		expected.add(a4);
		
		Vector artefacts = new Vector();
		artefacts.add(a1);
		artefacts.add(a2);
		artefacts.add(a3);
		artefacts.add(a4);
		
		assert_searchForWord(word, artefacts, expected);
	}
	
	public void test_search()
	{
		String words = "one two three";
		Artefact a1 = new Tmp("1", "oNe","123 34 432", "43 23");
		Artefact a2 = new Tmp("2", "11","12 1two32 32", "12 3 134123");
		// a2 is expected even though "two" appears only inside "1two32". a3 holds none of the
		// three words and is the only artefact left out.
		Artefact a3 = new Tmp("3", "1","123 4321", "1234 43 3234");
		Artefact a4 = new Tmp("4", "33","323 534", "1234 three");

		Vector expected = new Vector();
		expected.add(a1);
		expected.add(a2);
		expected.add(a4);
		
		Vector artefacts = new Vector();
		artefacts.add(a1);
		artefacts.add(a2);
		artefacts.add(a3);
		artefacts.add(a4);
		
		assert_search(words, artefacts, expected, expected.size());
	}
	
	public void test_search_addToResults()
	{
		Artefact a1 = new Tmp("1", "oNe","123 34 432", "43 23");
		Artefact a2 = new Tmp("2", "11","12 1two32 32", "12 3 134123");
		Artefact a3 = new Tmp("3", "1","123 4321", "1234 43 3234");
		Artefact a4 = new Tmp("4", "33","323 534", "1234 three");
		Artefact a5 = new Tmp("5", "12five","12 314 ", "3432 4234");
		
		Vector artefacts = new Vector();
		artefacts.add(a1);
		artefacts.add(a2);
		artefacts.add(a3);
		artefacts.add(a4);
		artefacts.add(a5);
		
		String words = "five";
		Vector expected = new Vector();
		expected.add(a5);
		assert_searchAppend(words, artefacts, expected, 1);
		
		// A fresh TextSearch is built on each helper call, so this second search starts with no
		// earlier results, and a5 from the first call is not expected.
		words = "one two three";
		expected = new Vector();
		expected.add(a1);
		expected.add(a2);
		expected.add(a4);		
		assert_searchAppend(words,artefacts, expected, 3);		
	}

	
/********************** used by the tests **********************/
	public class Tmp extends AbstractArtefact
	{
		public Tmp(String id, String name, String descr, String type)
		{
			super(id);
			super.setName(name);
			// Description takes the fourth constructor argument first and the third second.
			super.setDescription(new Description(type, descr));
		}
	}
}
