/*
 * Builds the main window as a white-board view on top and, below it, a horizontal sash holding a
 * structure tree and a result-set view. open loads a project, either a VCRProject or one read from
 * the XML file named by the first argument, and feeds its structure, depot and history to the
 * views. The order inside open matters: the result view needs its depot before its history,
 * because setting the history immediately ranks the depot's artefacts. The setters forward their
 * data straight to the matching view.
 */
package ca.privelor.ui.swt;

import ca.braravex.ui.DisplayLoader;
import ca.braravex.util.Graph;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.sorting.ResultSet;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.project.Project;
import ca.privelor.project.VCRProject;
import ca.privelor.ui.resources.ShellResource;
import ca.privelor.xml.ProjectXmlConverter;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ShellView {

    Shell shell_;
    /**
     * Views kept so the setters and open can reach them after the window is built.
     */
    WhiteBoardView wbView_;
    ResultSetView rsView_;
    StructureView dView_;

    protected ShellView(Shell shell) {
        init(shell);
    }

    private void init(Shell shell) {
    	shell.setImage(ShellResource.getDefault().getLogoImage());
        shell.setText(ShellResource.getDefault().getName());
        shell.setLayout(new FillLayout());

        SashForm top = new SashForm(shell, SWT.VERTICAL);
        wbView_ = WhiteBoardView.build(top);
        
		Composite filler = new Composite(top, SWT.BORDER);
		FillLayout layout = new FillLayout();
        filler.setLayout(layout); 
        
        SashForm bottom = new SashForm(filler, SWT.HORIZONTAL);
        dView_ = StructureView.build(bottom);
        rsView_ = ResultSetView.build(bottom);        
        
        shell.pack();
        shell.open();
    }

    /**
     * Despite its name, this takes the project's Structure and shows it in the structure tree.
     */
    public void setDepot(Structure depot) {
    	dView_.setStructure(depot);
    }
    
    public void setResultSet(ResultSet rs) {
    	rsView_.setResultSet(rs);
    }
    
    public void setGraph(Object obj, Graph graph) {
        wbView_.setGraph(obj, graph);
    }
    
    public static ShellView build(Shell shell) {
        return new ShellView(shell);
    }

    /**
     * Opens the Aura window on the project file named by the first argument, or
     * on the VCR sample project when there is none.
     */
    public static void main(String[] args) {
        Display display = DisplayLoader.getDefault().display();
        Shell shell = new Shell(display);
        open(shell, args);
        shell.setSize(900, 600);
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) display.sleep();
        }
        display.dispose();
    }

    /**
     * Builds the window in the shell and shows the project in its views.
     */
    public static ShellView open(Shell shell, String[] args) {
        // The sample project is used unless an argument is given; when one is, it is replaced by
        // the project read from that file.
        Project project = new VCRProject();
        if (args.length > 0) {
            // ProjectXmlConverter turns the file's XML into the object returned by getObject,
            // which is cast to Project.
            XmlStream stream = new XmlStream(new ProjectXmlConverter(), new File(args[0]));
            stream.read();
            project = (Project) stream.getObject();
        }
        ShellView view = build(shell);
        Depot depot = project.getDepot();
        view.setDepot(project.getStructure());
        // The depot must come before the history, because setHistory sorts over depot_ straight
        // away.
        view.rsView_.setDepot(depot);
        view.rsView_.setHistory(project.getHistory());
        view.wbView_.setDepot(depot);
        return view;
    }
}
