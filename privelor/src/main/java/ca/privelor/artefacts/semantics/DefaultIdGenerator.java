/*
 * Hands out sequential ids as strings, starting at "1" and counting up by one on each call.
 */
package ca.privelor.artefacts.semantics;

public class DefaultIdGenerator implements IdGenerator {

    private int id_;

    public DefaultIdGenerator() {
        init();
    }

    private void init() {
        id_ = 1;
    }

    public String nextId() {
        // The counter is read before it is incremented, so the first call returns "1".
        String s = id_ + "";
        id_++;
        return s;
    }

}
