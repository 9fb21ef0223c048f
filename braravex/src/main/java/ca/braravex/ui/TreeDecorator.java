/*
 * Supplies the icon that TreeBuilder shows beside each node's tree item.
 */
package ca.braravex.ui;

import ca.braravex.util.Node;

import org.eclipse.swt.graphics.Image;

public interface TreeDecorator 
{
    public Image getImage (Node node);
}
