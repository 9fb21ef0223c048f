/*
 * Contract every usage meets: its artefact, date, comment, and whether use occurred.
 */
package ca.privelor.usage;

import ca.privelor.artefact.Artefact;

import java.util.Date;

public interface Usage
{
	public Artefact getArtefact();
	public Date getDate();
	public String getComment();
	public boolean hasBeenUsed();
}
