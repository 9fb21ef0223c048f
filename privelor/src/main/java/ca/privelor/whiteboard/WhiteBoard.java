/*
 * Records actions on artefacts by wrapping each one in a usage object and adding it to a shared
 * History, which keeps usages sorted by date. The listed artefacts are the distinct ones found in
 * that history.
 */
package ca.privelor.whiteboard;

import ca.privelor.artefact.Artefact;
import ca.privelor.usage.Browse;
import ca.privelor.usage.Maintain;
import ca.privelor.usage.Search;
import ca.privelor.usage.Verify;

import java.util.Date;
import java.util.Iterator;

/**
 * A WhiteBoard is a full whiteboard with history
 */
public class WhiteBoard
{
	History history_;

	public WhiteBoard()
	{
		init( new History() );
	}

	public WhiteBoard( History history )
	{
		init( history );
	}

	private void init( History history )
	{
		history_ = history;
	}


	public Iterator getArtefacts()
	{
		return history_.getArtefacts();
	}

	public History getHistory()
	{
		return history_;
	}

	public void maintain( Artefact artefact, String descr )
	{
		// Only maintain takes a caller's description; the other actions are stamped with the
		// current time when their usage is built.
		history_.add( new Maintain( artefact, new Date(), descr ) );
	}

	public void search( Artefact artefact )
	{
		history_.add( new Search( artefact ) );
	}

	public void browse( Artefact artefact )
	{
		history_.add( new Browse( artefact ) );
	}

	public void verify( Artefact artefact, boolean isOkay )
	{
		history_.add( new Verify( artefact, isOkay ) );
	}
}
