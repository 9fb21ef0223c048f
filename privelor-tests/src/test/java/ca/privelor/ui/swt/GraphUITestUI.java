/*
 * Draws an image label at the centre of a green canvas, plus one label for each out-reference of
 * node "a", spaced at equal angles 50 pixels from the centre, then asks the tester whether it
 * looked right. getMidPoint and getBounds centre rectangles on points, while rotate walks outwards
 * from the centre, letting offsetX and offsetY pick each step's direction from the angle's
 * quadrant and length measure progress. The colour and image are freed when the canvas is
 * disposed.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.braravex.util.DefaultGraph;
import ca.braravex.util.Graph;
import ca.privelor.ui.resources.ArtefactResource;

import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class GraphUITestUI extends AbstractTestUI {
  
  public static void main() {
    TestRunner.run(suite());
  }
  
  public static Test suite() {
    return new TestSuite(GraphUITestUI.class);
  }
  
  public void test_constructor() {
    
    this.getShell().setLayout(new FillLayout());
    Canvas board = new Canvas(this.getShell(), 
                             SWT.NONE);
    Rectangle b = this.getShell().getBounds();
    board.setBounds(b);
    // A null device makes SWT use the default display; the colour is an operating-system resource,
    // hence the dispose listener below.
    final Color background = new Color(null, 
                                       10, 
                                       220, 
                                       10);
    board.setBackground(background);
    Debug.defaultPrintln(this,
                         board.getBounds());

    // createImage returns a new Image on each call, so this test owns it and must dispose of it.
    final Image img = ArtefactResource.getDefault().getDocImageDescriptor().createImage();
    // The image and the colour go with the board.
    board.addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent event) {
        img.dispose();
        background.dispose();
      }
    });
    Point dimensions = new Point(img.getBounds().width, img.getBounds().height);
    // The midpoint is measured from the board's own origin: a 400x300 board gives (200,150).
    Point midPoint = this.getMidPoint(board);
    int length = 50;
    
    Graph g = new DefaultGraph();
    g.add("a", "b");
    g.add("a", "c");
    // The a-to-c edge is added twice; how many labels it yields depends on how DefaultGraph counts
    // repeated edges.
    g.add("a", "c");
    g.add("a", "d");
    g.add("a", "e");
    g.add("a", "f");
    
    Label box = new Label(board, 
                          SWT.NONE);
    box.setImage(img);
    box.setBounds(getBounds(midPoint, 
                            dimensions));
    Debug.defaultPrintln(this,
                         "box:"+box.getBounds());

    // theta shares 3.8 quarter turns, just short of a full circle, among a's out-references: with
    // 5 it is about 1.19 rad, with 6 about 0.99 rad.
    double theta = Math.PI/2.0 * 3.8 / g.outDegreeOf("a");
    Debug.defaultPrintln(this,
                         "theta: "+theta);
    double angle = 0.0;
    Debug.defaultPrintln(this,
                         g.outDegreeOf("a"));
    // The referenced node is ignored; only the count matters, each reference placing a label at
    // the next angle, from 0 downwards by theta.
    for (Iterator iter = g.outReferencesFrom("a"); iter.hasNext();) {
      iter.next();
      Label ref = new Label(board, 
                            SWT.NONE);
      ref.setImage(img);
      Rectangle bounds = getBounds(this.rotate(midPoint,
                                               angle,
                                               length),
                                   dimensions);
      Debug.defaultPrintln(this,
                           "inside:"+bounds);
      ref.setBounds(bounds);
      angle -=theta;
    }
    
    assert_gui("Testing Label Provider",
               "Were they okay?");
    
  }
  
  /**
   * Centred on the midpoint: midpoint (100,100) and 16x16 give (92,92,16,16).
   */
  protected Rectangle getBounds(Point midPoint,
                                Point dimensions) {
    Debug.defaultPrintln(this, 
                         midPoint);
    Debug.defaultPrintln(this, 
                         dimensions);
    return new Rectangle((midPoint.x - dimensions.x / 2),
                         (midPoint.y - dimensions.y / 2),
                         (dimensions.x),
                         (dimensions.y));
  }
  
  protected Point getMidPoint(Control control) {
    return new Point(control.getBounds().width  / 2,
                     control.getBounds().height / 2);
  }

  /**
   * A halving search, not an exact rotation: 10-pixel steps go outwards until the distance
   * overshoots, then each reversal halves the step. At angle 0 with distance 50 the slope is 0, so
   * x grows by 10 five times to midpoint.x+50, where the difference is 0 and the loop stops.
   */
  protected Point rotate(Point midpoint,
                         double radian,
                         double distance) {
    // steps outwards from the midpoint along the given angle until the
    // point lies (within 5%) at the given distance; units = pixels
    // y = tan(radian)*x
    double slope = Math.abs(Math.tan(radian));
    // With distance 50 the walk stops once it is within 2.5 pixels.
    double epsilon = distance * 0.05;
    
    //(x,y)
    double x = midpoint.x;
    double y = midpoint.y;
    double increment = 10d;
    double difference = distance;
    // count caps the search at 50 steps; the last point is returned even if the tolerance was
    // never reached.
    int count = 0;
    while ((Math.abs(difference) > epsilon) && (count < 50)) {
      ++count;
      // too close: step outwards again with half the step
      if ((difference > epsilon) &&
          (increment < 0.0d)) {
        increment /= -2.0d;
      } else {
        // too far: step back with half the step
        if ((difference < -epsilon) &&
            (increment > 0.0d)) {
          increment /= -2.0d;
        }
      }
      x = this.offsetX(x, 
                       radian,
                       increment);
      // y moves by the step times |tan| so the point stays on the angle's line; near ±π/2 this y
      // step is far longer than the x step.
      y = this.offsetY(y, 
                       radian,
                       increment*slope);
      difference = distance - this.length(midpoint,
                                          x,
                                          y);
      Debug.defaultPrintln(this,
                           "difference: "+difference);
    }
    return new Point((int) x,
                     (int) y);
  }
  
  protected double length(Point point, 
                          double x2,
                          double y2) {
    double x1 = point.x;
    double y1 = point.y;
    double length = Math.sqrt(
                      Math.pow((x2 - x1),2d)+
                      Math.pow((y2 - y1),2d));
    Debug.defaultPrintln(this,
                         "the length: "+length);
    return Math.abs(length);
  }

  /**
   * Adds the step in quadrants one and four, where the cosine is positive, and subtracts it in two
   * and three; angle 0 falls to quadrant one.
   */
  protected double offsetX(double x, 
                          double rad,
                          double amount) {
    // positive cos, negative sin
    boolean four = ((Math.cos(rad) > 0d) &&(Math.sin(rad) < 0d));

    // positive tan, negative cos
    boolean three = ((Math.tan(rad) > 0d) && (Math.cos(rad) < 0d));

    // positive sin, negative cos
    boolean two = ((Math.sin(rad) > 0d) && (Math.cos(rad) < 0d));

    boolean one = !four && !three && !two;
    if ((one == true) ||
        (four == true)) {
      return x + amount;
    } else {
      return x - amount;
    }
  }
  
  /**
   * Mirrors offsetX for y: added in quadrants one and two, where the sine is positive; since SWT's
   * y axis points down, that moves the point down the screen.
   */
  protected double offsetY(double y, 
                          double rad,
                          double amount) {
     // positive cos, negative sin
     boolean four = ((Math.cos(rad) > 0d) &&(Math.sin(rad) < 0d));

     // positive tan, negative cos
     boolean three = ((Math.tan(rad) > 0d) && (Math.cos(rad) < 0d));

     // positive sin, negative cos
     boolean two = ((Math.sin(rad) > 0d) && (Math.cos(rad) < 0d));

     boolean one = !four && !three && !two;
     if ((one == true) ||
         (two == true)) {
       return y + amount;
     } else {
       return y - amount;
     }
   }
  
}
