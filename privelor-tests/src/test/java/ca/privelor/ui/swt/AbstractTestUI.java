package ca.privelor.ui.swt;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Base for interactive SWT tests. setUp gives each test a new Display and Shell, and a person
 * answers the result.
 */
public class AbstractTestUI extends TestCase {

  private Shell shell_;
  private Display display_;

  public AbstractTestUI() {
  }
  
  public void setUp() {
    display_ = new Display();
    shell_   = new Shell(display_);
  } //--- setUp
  
  /**
   * Blocks, running the event loop until the user closes the shell. tearDown disposes the display.
   */
  public void start() {

    shell_.open();
    
    while (!shell_.isDisposed()) {
      if (!display_.readAndDispatch()) display_.sleep();
    }
  } //--- start
  
  public void tearDown() {
    display_.dispose();
  } //--- tearDown()
  
  
  public Shell getShell() {
    return shell_;
  } //--- getShell
  
  
  public void assert_gui() {
    assert_gui("Viewer Test",
               "Did everything look okay?");
  }
  
  
  /**
   * okay is the expected button id; the test fails unless the user's answer equals it.
   */
  public void assert_gui(String title, String message, int okay) {
    // The shell's event loop runs first; the question is only opened after the shell has been
    // closed, on a shell of its own.
    start();
    MessageBox mb = new MessageBox(new Shell(display_), 
                                   SWT.YES | 
                                   SWT.NO);
    mb.setMessage(message);
    mb.setText(title);
    int answer = mb.open();    
    Assert.assertEquals(okay, answer);
  } //--- assert_gui
  
  public void assert_gui(String title, String message) {
    assert_gui(title,
               message,
               SWT.YES);
  } //--- assert_gui
  
} //--- AbstractTestUI
