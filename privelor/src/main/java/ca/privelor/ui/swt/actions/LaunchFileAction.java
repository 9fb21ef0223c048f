package ca.privelor.ui.swt.actions;

import ca.braravex.util.Debug;
import ca.privelor.resources.FileResource;

import java.io.File;
import java.io.IOException;

import org.eclipse.jface.action.Action;

/**
 * Opens a file with the launcher command that the file resource names for
 * its extension. A file that does not exist gives no command, and nothing
 * runs.
 */
public class LaunchFileAction extends Action
{
    private File file_;

    public LaunchFileAction(File file) {
	file_ = file;
    }

    public void run() {
	String command = FileResource.getDefault().getLaunchCommand(file_);
	if ("".equals(command)) return;
	Debug.defaultPrintln(this, "launching: " + command);
	try {
	    Runtime.getRuntime().exec(command);
	} catch (IOException e) {
	    Debug.defaultPrintln(this, "cannot launch: " + e);
	}
    }
}
