/*
 * Builds a composite with two labelled drop-down combos, one for the user's role and one for a
 * task, stacked in one grid column. init creates the widgets, title then combo for each. It then
 * fills the combos from the lists named role.list and task.list in RoleResource and TaskResource.
 * setChoices clears a combo before adding each element's toString, so calling a setter again
 * replaces the choices rather than appending.
 */
package ca.privelor.ui.swt;

import ca.privelor.resources.RoleResource;
import ca.privelor.resources.TaskResource;

import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class InputUI  
{
    public static int DEFAULT_STYLE = SWT.BORDER;
    
    private static int GENERAL_TASK_TITLE_STYLE = SWT.SINGLE;
    private static int GENERAL_TASK_AREA_STYLE = SWT.DROP_DOWN;
    /**
     * The role widgets reuse the task styles, so changing a task style changes the role widgets
     * too.
     */
    private static int MY_ROLE_TITLE_STYLE = GENERAL_TASK_TITLE_STYLE;
    private static int MY_ROLE_AREA_STYLE = GENERAL_TASK_AREA_STYLE;
    
    private Composite self_;
    private Label myRoleTitle_;
    private Combo myRoleArea_;
    private Label generalTaskTitle_;
    private Combo generalTaskArea_;
            
    protected InputUI(Composite composite) {
	init(composite);
    }
    
    private void init(Composite composite) {
	self_ = new Composite(composite, SWT.NULL);
	
	GridLayout gridLayout = new GridLayout();
	gridLayout.numColumns = 1;
	self_.setLayout(gridLayout);
		
	// Creation order is display order in the one-column grid: role title, role combo, task title,
	// task combo.
	myRoleTitle_ = buildMyRoleTitle(self_);
	myRoleArea_ = buildMyRoleArea(self_);
	generalTaskTitle_ = buildGeneralTaskTitle(self_);
	generalTaskArea_ = buildGeneralTaskArea(self_);

	// Runs after the builds because setChoices writes into the combo fields.
	setMyRoles(RoleResource.getDefault().getList("role.list").iterator());
	setGeneralTasks(TaskResource.getDefault().getList("task.list").iterator());
    }
    
    public static InputUI build(Composite composite) {
	return new InputUI(composite);	    
    }
    
    protected Label buildGeneralTaskTitle(Composite self) {
	Label lbl = new Label(self, GENERAL_TASK_TITLE_STYLE);
	lbl.setText("My Task");
	return lbl;
    }
    
    protected Combo buildGeneralTaskArea(Composite self) {
	return new Combo(self, GENERAL_TASK_AREA_STYLE);
    }

    protected void setGeneralTasks(Iterator iter) {
	setChoices(generalTaskArea_, iter);
    }    
    
    protected Label buildMyRoleTitle(Composite self) {
	Label lbl = new Label(self, MY_ROLE_TITLE_STYLE);
	lbl.setText("My Role");
	return lbl;
    }
    
    protected Combo buildMyRoleArea(Composite self) {
	Combo role = new Combo(self, MY_ROLE_AREA_STYLE);
	// Typed role text is limited to 30 characters.
	role.setTextLimit(30);
	return role;
    }
    protected void setMyRoles(Iterator iter) {
	setChoices(myRoleArea_, iter);
    }

    protected void setChoices(Combo task, Iterator iter) {
	
	task.removeAll();
	
	while (iter.hasNext()) {
	    // Each element shows as its toString; a null element throws.
	    String atask = iter.next().toString();
	    task.add(atask);
	}	
	
    }
}
