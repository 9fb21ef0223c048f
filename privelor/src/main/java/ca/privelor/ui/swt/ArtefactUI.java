/*
 * Places a document icon as a label on a parent composite, where the mouse can move it and a right
 * click opens a menu. init sizes the label to the image at the given position and ties the image's
 * disposal to the label's. It then adds the menu and a MovingControlListener. The browse item
 * launches one fixed file through LaunchFileAction; the search item has only text.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.privelor.ui.resources.ArtefactResource;
import ca.privelor.ui.swt.actions.ActionSelectionListener;
import ca.privelor.ui.swt.actions.LaunchFileAction;
import ca.privelor.ui.swt.actions.MovingControlListener;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ArtefactUI  
{
    private static final int DEFAULT_X = 10;
    private static final int DEFAULT_Y = 10;
    private Composite parent_;

    private Label self_;
            
    protected ArtefactUI(Composite parent) {
	init(parent, DEFAULT_X, DEFAULT_Y);
    }

    protected ArtefactUI(Composite parent, int x, int y) {
	init(parent, x, y);
    }

    private void init(Composite parent, int x, int y) {

	Debug.defaultPrintln(this, "creating: " + x + ":" + y);
	parent_ = parent;
	
	self_ = new Label(parent, SWT.SINGLE);

	// createImage returns a new Image that this class must dispose, hence the listener below.
	Image img = (resource().getDocImageDescriptor()).createImage();
	self_.setImage(img);
	// The label takes the image's exact size, so a 32 by 32 icon at the defaults covers 10,10 to
	// 42,42.
	self_.setBounds(x,y,img.getBounds().width, img.getBounds().height);
	self_.setBackground(parent.getBackground());
	// The image goes with the label.
	self_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
		    img.dispose();
		}
	    });
	
	buildMenu();
	MovingControlListener moving = new MovingControlListener();
	self_.addMouseListener(moving);
	self_.addMouseMoveListener(moving);
    }
    
    public Control getControl() {
	return self_;
    } 

    public static ArtefactUI build(Composite parent, int x, int y) {
	return new ArtefactUI(parent, x, y);
    }

   
    protected void buildMenu() {
	// A pop-up Menu with a style needs a Decorations parent, so the label's shell is used.
	Menu menu = new Menu(self_.getShell(), SWT.POP_UP);
	
	MenuItem browse = new MenuItem(menu, SWT.CASCADE);
	browse.setText(resource().getBrowseMenuItemText());
	browse.addSelectionListener(new ActionSelectionListener(new LaunchFileAction(new File("d:\\tmp\\a.txt"))));

	MenuItem search = new MenuItem(menu, SWT.CASCADE);
	search.setText(resource().getSearchMenuItemText());
	
	self_.setMenu(menu);
    }
    
    /**
     * Fetched on each call; a subclass may override it to change the menu texts and the icon.
     */
    protected ArtefactResource resource() {
	return ArtefactResource.getDefault();
    }

    
}
