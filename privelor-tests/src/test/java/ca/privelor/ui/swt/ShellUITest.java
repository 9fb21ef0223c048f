/*
 * Builds the panels window into a fresh shell with ShellUI.build before each test and disposes it
 * afterwards. Each test then drives the window by firing SWT events at widgets found by type. The
 * tests cover the add button that puts icons on the board, the role and task combos, the project
 * tree, and the maintenance table's popup menu, which follows the selection.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.DisplayLoader;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;

import junit.framework.TestCase;

/**
 * The Aura panels window, built the way its start builds it.
 */
public class ShellUITest extends TestCase {

  private Shell shell_;

  public void setUp() {
    shell_ = new Shell(DisplayLoader.getDefault().display());
    ShellUI.build(shell_);
  }

  public void tearDown() {
    shell_.dispose();
  }

  public void test_addDocument_putsIconsOnTheBoard() {
    // The first button in the window is Add Document, and its parent is the board.
    Button add = (Button) Widgets.first(shell_, Button.class);
    assertEquals("Add Document", add.getText());
    Composite board = add.getParent();
    add.notifyListeners(SWT.Selection, new Event());
    add.notifyListeners(SWT.Selection, new Event());
    // Each press adds one label icon, so two presses give two.
    assertEquals(2, Widgets.find(board, Label.class).size());
    Label icon = (Label) Widgets.find(board, Label.class).lastElement();
    assertNotNull(icon.getImage());
    // Each new icon carries its own popup menu, whose first item browses the document.
    assertEquals("Browse this document", icon.getMenu().getItem(0).getText());
  }

  public void test_panels_showRolesTasksAndProject() {
    // The combos are found in build order: role first, then task.
    Combo role = (Combo) Widgets.find(shell_, Combo.class).elementAt(0);
    Combo task = (Combo) Widgets.find(shell_, Combo.class).elementAt(1);
    assertEquals("developer", role.getItem(0));
    assertEquals(5, task.getItemCount());
    Tree project = (Tree) Widgets.first(shell_, Tree.class);
    assertEquals(4, project.getItemCount());
    assertEquals("def", project.getItem(0).getText());
  }

  public void test_maintenanceTable_menuFollowsSelection() {
    Table table = (Table) Widgets.first(shell_, Table.class);
    Menu menu = table.getMenu();
    // Show is fired by hand so the menu's listener sets which items are enabled. With nothing
    // selected, the first item is off.
    menu.notifyListeners(SWT.Show, new Event());
    assertFalse(menu.getItem(0).getEnabled());
    table.select(0);
    menu.notifyListeners(SWT.Show, new Event());
    // Once a row is selected, the fourth item is enabled.
    assertTrue(menu.getItem(3).getEnabled());

    // One pixel below the first row's top lies inside that row, so the press keeps one row
    // selected.
    int inside = table.getItem(0).getBounds(0).y + 1;
    table.notifyListeners(SWT.MouseDown, Widgets.mouse(5, inside));
    assertEquals(1, table.getSelectionCount());
    // Five pixels below the second row's bottom, a press that hits no row clears the selection.
    int below = table.getItem(1).getBounds(0).y + table.getItem(1).getBounds(0).height + 5;
    table.notifyListeners(SWT.MouseDown, Widgets.mouse(5, below));
    assertEquals(0, table.getSelectionCount());
  }
}
