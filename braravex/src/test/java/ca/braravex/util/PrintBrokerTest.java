/*
 * Prints thirty lines through a PrintBroker built on a PrintJob that the test supplies, then
 * checks the pages that job handed out. ImagePrintJob makes and keeps a new Page on each
 * getGraphics call. Each Page records every drawString baseline before drawing it on an image, so
 * the test can count lines per page and check that each baseline lies inside the page. The broker
 * must call end on the job, and it is disposed at the end of the test.
 */
package ca.braravex.util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;

import javax.swing.DebugGraphics;

import junit.framework.TestCase;

/**
 * Printing text through a print job that the caller hands in.
 */
public class PrintBrokerTest extends TestCase {

	/**
	 * The page size is shared by the job and every Page, and it is small enough that thirty lines
	 * need at least three pages.
	 */
	private static final int WIDTH = 200;
	private static final int HEIGHT = 300;

	public void test_print_everyLineLandsOnAPage() {
		ImagePrintJob job = new ImagePrintJob();
		PrintBroker broker = new PrintBroker(job);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 30; i++)
			text.append("line " + i + "\n");
		broker.print(text.toString());

		assertTrue("pages: " + job.pages_.size(), job.pages_.size() >= 3);
		int lines = 0;
		for (int p = 0; p < job.pages_.size(); p++) {
			Page page = (Page) job.pages_.elementAt(p);
			// An empty page would mean the broker asked for a page and drew nothing on it.
			assertFalse("page " + p + " is empty", page.baselines_.isEmpty());
			for (int i = 0; i < page.baselines_.size(); i++) {
				int y = ((Integer) page.baselines_.elementAt(i)).intValue();
				// A baseline at 0 or above the page, or below HEIGHT, would put the text off the
				// page.
				assertTrue("line at " + y + " on page " + p, y > 0 && y <= HEIGHT);
			}
			lines += page.baselines_.size();
		}
		// The sum over all pages shows that no line is lost or drawn twice at a page break.
		assertEquals(30, lines);
		assertTrue(job.ended_);
		broker.dispose();
	}

	/**
	 * A print job whose pages are images; it keeps every page it hands out.
	 */
	static class ImagePrintJob extends PrintJob {
		java.util.Vector pages_ = new java.util.Vector();
		boolean ended_;
		public Graphics getGraphics() {
			Page page = new Page(this);
			pages_.add(page);
			return page;
		}
		public Dimension getPageDimension() { return new Dimension(WIDTH, HEIGHT); }
		public int getPageResolution() { return 72; }
		public boolean lastPageFirst() { return false; }
		public void end() { ended_ = true; }
	}

	/**
	 * A page that draws on an image and records the baseline of each line.
	 */
	static class Page extends DebugGraphics implements PrintGraphics {
		private PrintJob job_;
		java.util.Vector baselines_ = new java.util.Vector();
		Page(PrintJob job) {
			// The BufferedImage gives DebugGraphics a real Graphics to pass drawing calls to.
			super(new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB).createGraphics());
			job_ = job;
		}
		public PrintJob getPrintJob() { return job_; }
		public void drawString(String text, int x, int y) {
			// The baseline is recorded before drawing, so the line counts even if it lands off the
			// image.
			baselines_.add(new Integer(y));
			super.drawString(text, x, y);
		}
	}
}
