/*
 * Fills a Depot: build reports success and getDepot returns the result.
 */
package ca.privelor.artefacts.structure;

public interface DepotBuilder {

    public boolean build();

    public Depot getDepot();

}
