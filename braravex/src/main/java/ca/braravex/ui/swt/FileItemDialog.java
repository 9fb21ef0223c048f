package ca.braravex.ui.swt;

import ca.braravex.ui.IFileActionDialog;
import ca.braravex.util.Debug;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

public class FileItemDialog
implements IFileActionDialog
{
    public FileItemDialog (Shell parent)
    {
        init (parent);
    }
    
    private void init (Shell parent)
    {
        parent_ = parent;
    }
    public File doOpenDialog ()
    {
        return doOpenDialog (parent_);    
    }
    
    public File doSaveAsDialog ()
    {
        return doSaveAsDialog (parent_);
    }
    
    /**
     * Shows an open dialog and joins the chosen folder and file name into one File; null when the
     * user cancels.
     */
    public static File doOpenDialog (Shell parent)
    {
        FileDialog fileDialog = new FileDialog (parent, SWT.OPEN);
        // open blocks until the dialog closes, and returns null when it was cancelled. Otherwise
        // the path comes from getFilterPath and getFileName.
        if (fileDialog.open() == null)
            return null;
        String fname = fileDialog.getFileName();
        String path = fileDialog.getFilterPath();
        return new File (path, fname);

    }

    /**
     * Same as the open dialog, but with save mode and a "Save As" title.
     */
    public static File doSaveAsDialog (Shell parent)
    {
        FileDialog fileDialog = new FileDialog (parent, SWT.SAVE);
        fileDialog.setText ("Save As");
        if (fileDialog.open() == null)
            return null;
        String fname = fileDialog.getFileName();
        String path = fileDialog.getFilterPath();
        File f = new File (path, fname);
        // A parentless instance serves only as the log source.
        Debug.defaultPrintln(new FileItemDialog (null), f);
        return new File (path, fname);

    }

    private Shell parent_;
}
