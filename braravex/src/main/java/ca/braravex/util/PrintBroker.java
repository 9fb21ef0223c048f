package ca.braravex.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintGraphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.EOFException;
import java.io.LineNumberReader;
import java.io.StringReader;

import javax.swing.JFrame;

/**
 * This class tries to make viewing of plain ascii documents onto a printer
 * (graphics context) easier. For each piece of text that needs to be printed
 * via a string, use the print routine.
 *
 * In order to conserve memory, it <b>is</b> possible to print each line one
 * at a time given the following procedure:
 * <ol>
 *		<li>Instantialize the text printer.
 *		<li>Start printing a page: <code>printLine (new String [numLines]);</code>
 *		<li>Finish printing page.
 * </ol>
 * The important thing to note here is that a single string should at least
 * fill a page, since that is how the printing system scales into pages.
 */
public class PrintBroker extends JFrame {
	// Constants
	private final int DEFAULT_HEIGHT_MARGIN_ = 5;
	private final int DEFAULT_WIDTH_MARGIN_ = 4;
	private final static Font DEFAULT_FONT_ = new Font("Courier New", Font.PLAIN, 10);
	private PrintJob DEFAULT_PRINTJOB_;
	// Class Attributes
	Font font_;
	PrintJob printJob_;
	// Basic Properties of PrintObjects, (gets modified each time depending upon the output)
	Graphics pageGraphics_;
	int pageHeight_;
	int pageWidth_;
	int fontHeight_;
	int fontDescent_;
	int marginHeight_;
	int marginWidth_;
	// All the Information required to print (which gets modified as the document is printed)
	java.util.Vector linesPerPage_;	// one Integer for number of lines on one page.
	int totalLines_;
	int currentPage_;
	// Properties needed when printing a block of code / line of code.
	int currentHeight_;	// The current vertical pixels that are currently used up!
	int currentLinesPerPage_;	// The current number of lines per page (which will need to be added to linesPerPage_)
	/**
	 * Launches the printer with a default <code>PrintJob</code> instance and
	 * with the default <code>Font</code> instance. This will bring up
	 * a screen that allows the user to choose the actual printer to use!
	 */
	public PrintBroker() {
		// getPrintJob shows the print dialog and returns null if the user cancels. In that case
		// init leaves every size at zero and print draws nothing.
		DEFAULT_PRINTJOB_ = Toolkit.getDefaultToolkit().getPrintJob(new JFrame(), "Printer", null);
		init(DEFAULT_PRINTJOB_, DEFAULT_FONT_);
	}
	/**
	 * Launches the printer with the specified <code>PrintJob</code> instance and
	 * with the default <code>Font</code> instance.
	 *
	 * @param printJob the printer to use.
	 */
	public PrintBroker(PrintJob printJob) { init(printJob, DEFAULT_FONT_); }
	/**
	 * Launches the printer with the specified <code>Font</code> instance and
	 * with the default <code>PrintJob</code> instance.  This will bring up
	 * a screen that allows the user to choose the actual printer to use!
	 *
	 * @param font the font to use when printing graphics.
	 */
	public PrintBroker(Font font) {
		DEFAULT_PRINTJOB_ = Toolkit.getDefaultToolkit().getPrintJob(new JFrame(), "Printer", null);
		init(DEFAULT_PRINTJOB_, font);
	}
	/**
	 * Launches the printer with the specified <code>PrintJob</code> instance and
	 * the specified <code>Font</code> instance.
	 *
	 * @param printJob the printer to use.
	 * @param font the font to use while printing.
	 */
	public PrintBroker(PrintJob printJob, Font font) { init(printJob, font); }
	private void init(PrintJob printJob, Font font) {
		this.printJob_ = printJob;
		this.font_ = font;
		// initGraphics must run before initMargins, because the margins are derived from the font
		// metrics it reads.
		initGraphics();
		initMargins();
	}
	private void initMargins() {
		// Margins are multiples of font sizes. A 12 pixel font height gives 60 pixels for each of
		// the top and bottom margins, and a descent of 3 gives a 12 pixel side margin.
		marginHeight_ = fontHeight_ * DEFAULT_HEIGHT_MARGIN_;
		marginWidth_ = fontDescent_ * DEFAULT_WIDTH_MARGIN_;
	}
	private void initInfo() {
		linesPerPage_ = new java.util.Vector();
		totalLines_ = 0;
		currentPage_ = 1;
	}
	private void initGraphics() {
		if (printJob_!=null) {
			pageGraphics_ = ( (printJob_!=null) ? printJob_.getGraphics() : null );
			pageGraphics_.setFont(font_);
			pageHeight_ = printJob_.getPageDimension().height;
			pageWidth_ = printJob_.getPageDimension().width;
			// Set all the Graphics Properties depending upon the current font!
			FontMetrics fm = pageGraphics_.getFontMetrics(font_);
			fontHeight_ = fm.getHeight();
			fontDescent_ = fm.getDescent();
		}
	}
	/**
	 * Prints a block of text and advances to the next page when one
	 * page is filled.
	 *
	 * @param toBeText the text that will be strung together to that a new page or
	 *										more than one page is produced.
	 */
	public void print(String toBeText) {
		// Only a printer graphics context is drawn to. Otherwise only the job is finished.
		if ( (pageGraphics_!=null) && (pageGraphics_ instanceof PrintGraphics) ) {
			StringReader reader = new StringReader(toBeText);
			LineNumberReader lineReader = new LineNumberReader(reader);
			// The first call only creates the page counters and does not count as a page break.
			setNewPage();
			try {
				String text;
				do {
					// readLine strips the line terminator and returns null at the end of the
					// string, which ends the loop.
					text = lineReader.readLine();
					if (text!=null) {
						// This is checked before each line is drawn, so the break happens before
						// the line that would not fit.
						if (isNewPage())
							setNewPage();
						printLine(text);
					}
				} while (text!=null);
			}
			catch(EOFException eof) {
				// Nothing, since this is the end of the file!
			}
			catch (Throwable t) {
				t.printStackTrace();
			}
		}
		if (printJob_!=null)
			printJob_.finalize();
	}
	private boolean isNewPage() {
		// Both margins are reserved. With a 792 pixel page, 12 pixel lines and 60 pixel margins, a
		// break occurs once currentHeight_ exceeds 660, which gives 56 lines per page.
		int height = currentHeight_ + fontHeight_ + (2 * marginHeight_);
		return (height > pageHeight_);
	}
	private void skipTopMargin() {
		for (int i=0; i<DEFAULT_HEIGHT_MARGIN_; i++) {
			Debug.defaultPrintln(this, "printing blank line");
			printBlankLine();
		}
	}
	private void setNewPage() {
		if (linesPerPage_==null)
			initInfo();
		else {
			// Records the finished page's line count before the counters are reset.
			currentPage_++;
			linesPerPage_.addElement(new Integer(currentLinesPerPage_));
			pageGraphics_.dispose();
			pageGraphics_ = printJob_.getGraphics();
			pageGraphics_.setFont(font_);
		}
		currentLinesPerPage_ = 0;
		currentHeight_ = 0;
	}
	/**
	 * This method is the routine that will actually print graphics onto the page
	 * that has been associated with the printer.
	 *
	 * @param text is really a string that will be printed as one line.
	 */
	private void printLine (String text) {
		if (pageGraphics_!=null) {
			drawText(text);
			incrementLines();
			incrementCurrentHeight();
		}
	}
	private void printBlankLine() { drawText(" "); }
	private void drawText(String text) {
		if (pageGraphics_!=null) {
			pageGraphics_.drawString(text, marginWidth_, marginHeight_ + currentHeight_ + fontHeight_ - fontDescent_);
		}
	}
	private void incrementLines() {
		currentLinesPerPage_++;
		// totalLines_ counts across all pages, while currentLinesPerPage_ counts only the current
		// one.
		totalLines_++;
	}
	private void incrementCurrentHeight() {
		currentHeight_ += fontHeight_;
	}
}
