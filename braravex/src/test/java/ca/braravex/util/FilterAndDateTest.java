/*
 * Checks Filter's include and exclude rules, the PathContent listing that a file filter and a
 * folder filter drive over a temporary tree, and DateAndTime's day counts and date text. Filters
 * come both from XML and from code. The day-count test sets a default time zone with daylight
 * saving and restores the old one in a finally block, so later tests see the zone they started
 * with. Dates come from a helper that clears every calendar field before setting the few it needs.
 */
package ca.braravex.util;

import ca.braravex.xml.FilterXmlConverter;
import ca.braravex.xml.XMLParser;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import junit.framework.TestCase;

/**
 * Filter's include and exclude rules, the file listing they drive, and the
 * day counts that the rankings rest on.
 */
public class FilterAndDateTest extends TestCase {

	public void test_filter_includesAndExcludes() {
		Filter filter = (Filter) new FilterXmlConverter().load(XMLParser.getElement(
			"<filter><include>(.*\\.html)</include><include>(.*\\.htm)</include><exclude>index.html</exclude></filter>"));
		// Both include patterns are tried. page.html.bak is expected to fail, so a pattern has to
		// cover the whole name, not only a part of it.
		assertTrue(filter.isMatch("page.html"));
		assertTrue(filter.isMatch("page.htm"));
		// index.html matches an include, but the exclude wins.
		assertFalse(filter.isMatch("index.html"));
		assertFalse(filter.isMatch("page.txt"));
		assertFalse(filter.isMatch("page.html.bak"));
		// A Filter with no includes accepts any name until an exclude is added.
		Filter all = new Filter();
		assertTrue(all.isMatch("anything"));
		all.exclude(".*~");
		assertFalse(all.isMatch("draft~"));
	}

	public void test_pathContent_listsFilteredFilesOfSubfolders() throws Exception {
		File root = new File(System.getProperty("java.io.tmpdir"), "braravex-path-" + System.nanoTime());
		new File(root, "keep").mkdirs();
		new File(root, "skip").mkdirs();
		new FileWriter(new File(root, "a.txt")).close();
		new FileWriter(new File(root, "b.log")).close();
		new FileWriter(new File(root, "keep/c.txt")).close();
		new FileWriter(new File(root, "skip/d.txt")).close();
		Filter files = new Filter();
		files.include(".*\\.txt");
		Filter dirs = new Filter();
		dirs.exclude("skip");
		// The true flag takes in subfolders. The folder filter drops skip, so d.txt is never
		// reached, and b.log fails the file filter, which leaves 2 files.
		Vector found = new PathContent(files, dirs).getFiles(root, true);
		assertEquals(2, found.size());
		assertTrue(found.contains(new File(root, "a.txt")));
		assertTrue(found.contains(new File(root, "keep/c.txt")));
		// With no filters, all four files count, including those in subfolders.
		assertEquals(4, new PathContent().getFiles(root, true).size());
	}

	public void test_ageInDays_countsCalendarDays() {
		TimeZone zone = TimeZone.getDefault();
		try {
			// This zone has a 23-hour day. Counting whole 24-hour spans would give 0 for it, so a
			// count of 1 shows that calendar days are counted.
			TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"));
			// across a month's end
			assertEquals(1, DateAndTime.getAgeInDays(date(2026, Calendar.JANUARY, 31, 23), date(2026, Calendar.FEBRUARY, 1, 1)));
			// April has 30 days, so noon to noon across the month gives 30.
			assertEquals(30, DateAndTime.getAgeInDays(date(2026, Calendar.APRIL, 1, 12), date(2026, Calendar.MAY, 1, 12)));
			// across the change to daylight-saving time, a day of 23 hours
			assertEquals(1, DateAndTime.getAgeInDays(date(2026, Calendar.MARCH, 8, 0), date(2026, Calendar.MARCH, 9, 0)));
			// The same date 23 hours apart counts 0, while 23:00 to 01:00 across a month's end
			// counts 1.
			assertEquals(0, DateAndTime.getAgeInDays(date(2026, Calendar.MARCH, 9, 0), date(2026, Calendar.MARCH, 9, 23)));
		} finally {
			TimeZone.setDefault(zone);
		}
		// This runs in the restored zone: add(-5) is expected to give a date five days back, and
		// the one-argument form to measure up to now.
		assertEquals(5, DateAndTime.getAgeInDays(DateAndTime.add(-5)));
	}

	public void test_dateText_readsBackWhatItWrites() {
		Date date = date(2026, Calendar.NOVEMBER, 2, 9);
		String text = DateAndTime.getDefault().getTime(date);
		// A round trip through the text has to give back an equal Date, and text that cannot be
		// read gives null rather than an exception.
		assertEquals(date, DateAndTime.getDefault().getDate(text));
		assertNull(DateAndTime.getDefault().getDate("not a date"));
	}

	private static Date date(int year, int month, int day, int hour) {
		Calendar calendar = Calendar.getInstance();
		// clear() drops the current minutes, seconds and milliseconds, so equal arguments give
		// equal Dates. The month is Calendar's zero-based constant.
		calendar.clear();
		calendar.set(year, month, day, hour, 0);
		return calendar.getTime();
	}
}
