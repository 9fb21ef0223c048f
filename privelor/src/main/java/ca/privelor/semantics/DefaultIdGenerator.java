package ca.privelor.semantics;

/**
 * DefaultIdGenerator is an implementation of IdGenerator
 */
public class DefaultIdGenerator implements IdGenerator {

    private int id_;

    /**
     * constructor
     */
    public DefaultIdGenerator() {
        init();
    }

    /**
     * initializes the generator
     */
    private void init() {
        id_ = 1;
    }

    /**
     * generates the next id
     */
    public String nextId() {
        // Returns "1", "2", ... in call order. Past Integer.MAX_VALUE the counter wraps to
        // negative values.
        String newId = id_ + "";
        id_++;
        return newId;
    }
}
