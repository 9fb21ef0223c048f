/*
 * Holds a list of artefacts and a Configuration tree over them that is built on demand. Artefacts
 * are appended with add or addAll. On its first call, getConfiguration wraps each artefact in a
 * Data node named "-" under a single Folder named "all", then caches the result.
 */
package ca.privelor.artefacts.structure;

import ca.braravex.util.Vector;
import ca.privelor.artefacts.Artefact;

import java.util.Iterator;

public class Depot {

    private Vector artefacts_;
    private Configuration config_;

    public Depot() {
        init();
    }

    private void init() {
        artefacts_ = new Vector(false);
        return;
    }

    public void add(Artefact artefact) {
        artefacts_.add(artefact);
    }

    /**
     * Appends the other depot's artefacts by passing its iterator to addAll.
     */
    public void addAll(Depot depot) {
        artefacts_.addAll(depot.getArtefacts());
    }

    public Iterator getArtefacts() {
        return artefacts_.iterator();
    }

    /**
     * True if an artefact of the depot has the given id.
     */
    public boolean isArtefact(String id) {
        return artefacts_.contains(id);
    }

    /**
     * Returns the artefact with the given id, or null if the depot has none.
     */
    public Artefact getArtefact(String id) {
        return (Artefact) artefacts_.get(id);
    }

    public Configuration getConfiguration() {
        // The tree is built once and then reused, so artefacts added later do not appear in it
        // unless setConfiguration replaces it.
        if (config_ == null) {
            Configuration config = new Configuration();
            Folder root = new Folder("all");
            for (Iterator i = getArtefacts(); i.hasNext(); ) {
                Data item = new Data("-");
                item.setData((Artefact) i.next());
                root.add(item);
            }
            config.add(root);
            config_ = config;
        }
        return config_;
    }

    /**
     * Replaces the cached tree; passing null makes the next getConfiguration rebuild it from the
     * current artefacts.
     */
    public void setConfiguration(Configuration config) {
        config_ = config;
    }

}
