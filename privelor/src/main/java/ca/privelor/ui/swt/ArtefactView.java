/*
 * Shows one artefact as a movable icon label with a name and description tooltip and a pop-up
 * menu, and swaps its icon between a normal and a highlight form. init stores the artefact and
 * parent and calls setImage to pick the descriptor pair by artefact type. Only then does it create
 * the label image from normal_. highlight and normal replace the label image on demand. The browse
 * item launches the artefact's file; the search and add-comment items are created disabled.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.JavaDoc;
import ca.privelor.artefacts.JunitReport;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.ui.resources.ArtefactResource;
import ca.privelor.ui.swt.actions.ActionSelectionListener;
import ca.privelor.ui.swt.actions.LaunchFileAction;
import ca.privelor.ui.swt.actions.MovingControlListener;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ArtefactView
{
    private static final int DEFAULT_X = 10;
    private static final int DEFAULT_Y = 10;
    private Composite parent_;
    private Label self_;
    private Artefact artefact_;
    /**
     * Set only by setImage, which init runs before any Image is created from them.
     */
    ImageDescriptor normal_;
    ImageDescriptor highlight_;
    
    protected ArtefactView(Artefact artefact, Composite parent) {
	init(artefact, parent, DEFAULT_X, DEFAULT_Y);
    }
    
    protected ArtefactView(Artefact artefact, Composite parent, int x, int y) {
	init(artefact, parent, x, y);
    }
    
    private void init(Artefact artefact, Composite parent, int x, int y) {
	
	artefact_ = artefact;
	parent_ = parent;
	
	self_ = new Label(parent, SWT.SINGLE);
	
	setImage(artefact);
	Image img = normal_.createImage();
	
	self_.setImage(img);
	// highlight and normal never resize the label, so both icons are shown within these bounds.
	self_.setBounds(x, y, img.getBounds().width, img.getBounds().height);
	self_.setBackground(parent.getBackground());
	// The image the label shows last goes with it.
	self_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
		    self_.getImage().dispose();
		}
	    });
	
	buildMenu();
	MovingControlListener moving = new MovingControlListener();
	self_.addMouseListener(moving);
	self_.addMouseMoveListener(moving);
                
	// The tooltip is name, colon, description text: name "two" with description "x" reads "two:x".
	// A null description throws here.
	self_.setToolTipText(artefact.getName() + ":" + artefact.getDescription().toString());

    }
    
    public Artefact getArtefact() {
	return artefact_;
    }
    
    /**
     * Shows the highlight icon. normal() restores the one picked in setImage. Each call creates a
     * new Image and disposes the one it replaces.
     */
    public void highlight() {
	Debug.defaultPrintln(this, "highlighting");
	Image old = self_.getImage();
	self_.setImage(highlight_.createImage());
	// Disposing only after setImage keeps the label from ever holding a disposed image.
	old.dispose();
    }
    
    /**
     * Same swap as highlight but from normal_, so it can be called while the normal icon already
     * shows; a fresh Image is made each time.
     */
    public void normal() {
	Image old = self_.getImage();
	self_.setImage(normal_.createImage());
	old.dispose();
    }
    
    public Control getControl() {
	return self_;
    } 
    
    /**
     * The public way to create a view placed at the given coordinates inside the parent.
     */
    public static ArtefactView build(Artefact artefact, Composite parent, int x, int y) {
	
	return new ArtefactView(artefact, parent, x, y);
    }
        
    /**
     * Opens a new 100 by 100 trimmed Decorations at the parent's top-left corner; the AddComment
     * menu listener reaches it.
     */
    public void addComment() {
	Debug.defaultPrintln(this, "adding a comment");
	
	Decorations decor = new Decorations(parent_, SWT.SHELL_TRIM);
	decor.setBounds(0, 0, 100, 100);
	
	
    }
    
    protected void buildMenu() {
	Menu menu = new Menu(self_.getShell(), SWT.POP_UP);
	
	MenuItem browse = new MenuItem(menu, SWT.CASCADE);
	browse.setText(resource().getBrowseMenuItemText());                              
	// The LaunchFileAction is built once here, with the file getFile returns at menu creation.
	browse.addSelectionListener(new ActionSelectionListener(new LaunchFileAction(artefact_.getFile())));
	
	MenuItem search = new MenuItem(menu, SWT.CASCADE);
	search.setText(resource().getSearchMenuItemText());
	search.setEnabled(false);
	
	MenuItem addComment = new MenuItem(menu, SWT.CASCADE);
	addComment.setText(resource().getAddCommentMenuItemText());
	addComment.addSelectionListener(new AddComment());
	// The listener is attached while the item stays disabled, so it fires only once something
	// enables the item.
	addComment.setEnabled(false);
	
	self_.setMenu(menu);
    }
    
    protected ArtefactResource resource() {
	return ArtefactResource.getDefault();
    }
    
    /**
     * Type checks run in order and the first match wins, so an artefact that is an instance of
     * more than one of these types gets the earlier pair.
     */
    protected void setImage(Artefact artefact) {
		Debug.defaultPrintln(this, "get the image");
	if (artefact instanceof Doc) {
	    normal_ = resource().getDocImageDescriptor(); 
	    highlight_ = resource().getDocHighlightImageDescriptor();
	    return;
	}
	
	if (artefact instanceof Webpage) {
	    normal_ = resource().getWebpageImageDescriptor(); 
	    highlight_ = resource().getWebpageHighlightImageDescriptor();
	    return;
	}
	
	if (artefact instanceof SourceCode) {
	    normal_ = resource().getSourceCodeImageDescriptor(); 
	    highlight_ = resource().getSourceCodeHighlightImageDescriptor();
	    return;
	}

	if (artefact instanceof JavaDoc) {
	    normal_ = resource().getJavaDocImageDescriptor(); 
	    highlight_ = resource().getJavaDocHighlightImageDescriptor();
	    return;
	}

	if (artefact instanceof JunitReport) {
	    normal_ = resource().getJunitReportImageDescriptor(); 
	    highlight_ = resource().getJunitReportHighlightImageDescriptor();
	    return;
	}

	// Any other type falls back to the Doc icons. So does a null artefact, since instanceof is
	// false for null.
	normal_ = resource().getDocImageDescriptor(); 
	highlight_ = resource().getDocHighlightImageDescriptor();
    }
    
    /**
     * Inner and non-static, so its handler can call addComment on the enclosing view.
     */
    public class AddComment extends SelectionAdapter {
	
	public void widgetSelected(SelectionEvent event) {
	    addComment();
	}    
    }
    
    public class LaunchDocument extends SelectionAdapter {

	public void widgetSelected(SelectionEvent event) {
	    addComment();
	}    
    }    

    
}
