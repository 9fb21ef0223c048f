/*
 * A source of string ids, one returned on each nextId call.
 */
package ca.privelor.artefacts.semantics;

public interface IdGenerator {

    public String nextId();

}
