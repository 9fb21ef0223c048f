/*
 * Builds an SWT panel that holds a bordered title label above a single-selection scrolling tree,
 * and fills that tree from a Node hierarchy. build must run first, because it creates the label
 * and tree that every other method reaches through tree(); calling them earlier meets a null tree.
 * update(Node) adds a new top-level item and recurses through update(TreeItem, Node), so every
 * child node becomes a sub-item. Each item takes its image from the subclass's TreeDecorator and
 * its text from the node's toString. close disposes the selected item, or clears the whole tree
 * when nothing is selected.
 */
package ca.braravex.ui;

import ca.braravex.util.Debug;
import ca.braravex.util.Node;
import ca.braravex.util.NullNode;

import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public abstract class TreeBuilder
extends Observable
implements Observer
{
    // These are the default constructor equivalent 
    // and initializer methods 
    
    public TreeBuilder ()
    {
        init();
    }
    
    private void init ()
    {
        
    }
    
    public abstract void update (Observable o, Object arg);
    public abstract TreeDecorator getTreeDecorator ();
    
    // =========================== 
    // instance methods 

    public Tree build (Composite parent)
    {
        Composite composite = new Composite (parent, SWT.NULL);
        GridLayout layout = new GridLayout ();
        
        // A one-column grid with 2-pixel margins and no spacing stacks the label directly on top
        // of the tree.
        layout.numColumns = 1;
        layout.marginWidth = 2;
        layout.marginHeight = 2;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        
        composite.setLayout (layout);
        
        GridData gridData;
        title = new Label (composite, SWT.BORDER);
        title.setText("hi all");
        // FILL_HORIZONTAL stretches the title across the width at its natural height, while the
        // tree's FILL_BOTH lets it take the remaining space.
        gridData = new  GridData(GridData.FILL_HORIZONTAL |
                                 GridData.VERTICAL_ALIGN_FILL);
        title.setLayoutData(gridData);
        
        tree_ = new Tree (composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL |
                          SWT.H_SCROLL);
        gridData = new GridData (GridData.FILL_BOTH);
        tree().setLayoutData (gridData);

        // Nothing in this class reassigns root_, so root() returns this NullNode default once
        // build has run.
        root_ = NullNode.getDefault();
        return tree();
    }
    
    // =========================== 
    public void update ()
    {
        // Only top-level items are visited, and their children are left as they are; items made by
        // update(Node) always carry a Node as data, which updateItem(TreeItem) dereferences.
        Tree t = tree();
        TreeItem[] items = t.getItems();
        for (int i = 0; i < items.length; i++)
        {
            updateItem (items[i]);
        }

    }

    public void update (Node n)
    {
        // Each call appends a new root-level item without removing existing ones, so passing the
        // same node twice shows it twice.
        update (tree(), n);
    }

    public void close ()
    {
        Tree t = tree();
        TreeItem[]ti = t.getSelection();
        if (ti.length == 0)
        {
            closeAll();
            return;
        }
        // With SWT.SINGLE at most one item can be selected; dispose removes it together with all
        // its descendants.
        TreeItem i = ti[0];
        if (i != null)
        {
            if (i.getParent() != null)
            {
                i.dispose();
            }
            else
            {
                i.dispose();
            }
        }

    }
    
    public void closeAll ()
    {
        Tree t = tree();
        t.removeAll();
    }       
    
    protected void update (Tree t, Node n)
    {
        
        // For a node with children A and B, where A has child C, this makes one top item with two
        // sub-items, and C sits under A's item.
        TreeItem ti = new TreeItem (t, SWT.NULL);
        ti.setImage (getTreeDecorator().getImage(n));
        updateItem (ti, n);

        Iterator iter = n.getChildrenIterator();
        while (iter.hasNext())
            update (ti, (Node) iter.next());

    }

    protected void update (TreeItem ti, Node n)
    {
 
        TreeItem tci = new TreeItem (ti, SWT.NULL);
        tci.setImage (getTreeDecorator().getImage(n));
        updateItem (tci, n);
        
        Iterator iter = n.getChildrenIterator();
        while (iter.hasNext())
            update (tci, (Node) iter.next());
        
    }

    protected void updateItem (TreeItem ti, Node n)
    {
        // Storing the Node as item data lets a selected item be mapped back to its node.
        ti.setData(n);
        ti.setText(n.toString());
    }
    
    protected void updateItem (TreeItem ti)
    {
        Debug.defaultPrintln(this,"updaing item:" + ti.getData().toString());
        ti.setText("blah");        
    }
 
    public Tree tree ()
    {
        return tree_;
    }

    public Node root ()
    {
        return root_;
    }

    protected Label title;
    
private static TreeBuilder instance;
private Tree tree_;

private Node root_;
}
