package ca.privelor.project;

import ca.braravex.util.StructuredNode;

/**
 * A document of a project's tree: a leaf named by its id.
 */
public class Doc extends StructuredNode
{
  public Doc(String id)
  {
    super(id);
  }
}
