package ca.privelor.project;

import ca.braravex.util.StructuredNode;

/**
 * A folder of a project's tree; it takes children of any type.
 */
public class Folder extends StructuredNode
{
  public Folder(String name)
  {
    super(name, true);
  }
}
