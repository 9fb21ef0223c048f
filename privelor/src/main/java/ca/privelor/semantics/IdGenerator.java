package ca.privelor.semantics;

/**
 * IdGenerator describes a service that can generate IDs.
 */
public interface IdGenerator {

    /**
     * generates the next available ID.
     */
    public String nextId();
}
