package ca.privelor.project;

import ca.privelor.semantics.DefaultIdGenerator;
import ca.privelor.semantics.IdGenerator;

/**
 * Hands out the ids of a project's artefacts: "1", "2", "3" and so on.
 */
public class Id
{
  private static IdGenerator generator_ = new DefaultIdGenerator();

  public static synchronized String next()
  {
    return generator_.nextId();
  }
}
