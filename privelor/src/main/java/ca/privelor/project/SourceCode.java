package ca.privelor.project;

import ca.braravex.util.StructuredNode;

/**
 * A source code file of a project's tree: a leaf named by its id.
 */
public class SourceCode extends StructuredNode
{
  public SourceCode(String id)
  {
    super(id);
  }
}
