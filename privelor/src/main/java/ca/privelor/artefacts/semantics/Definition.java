/*
 * Declares a value definition that tests a value, supplies a default and iterates the possible
 * values.
 */
package ca.privelor.artefacts.semantics;

import java.util.Iterator;

public interface Definition {

    public boolean is(String value);

    public String getDefault();

    public Iterator possibleValues();

}
