package ca.privelor.project;

import ca.braravex.util.StructuredNode;

/**
 * A web page of a project's tree: a leaf named by its id.
 */
public class Webpage extends StructuredNode
{
  public Webpage(String id)
  {
    super(id);
  }
}
