/*
 * Opens a ShellView in the test shell along with two dialog-style child shells for ParametersUI
 * and MaintenanceTask, fills the view with data from the result-set and whiteboard tests, then
 * loads a depot from an XML file, puts each of its artefacts into a single "all" folder, and hands
 * that structure to the view before asking the tester.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.Debug;
import ca.braravex.xml.XmlStream;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.artefacts.structure.Depot;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.xml.DepotXmlConverter;

import java.io.File;
import java.util.Iterator;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;

public class ShellViewTestUI extends AbstractTestUI {
  
  public ShellViewTestUI() {
  }
  
  public static void main() {
    
    TestRunner.run(suite());
    
  } //--- main
  
  public static Test suite() {
    return new TestSuite(ShellViewTestUI.class);
  } //--- suite
  
  public void test_constructor() {
    
    this.getShell().setLayout(new FillLayout());
    ShellView sview = ShellView.build(this.getShell());
    
    // Child shells of the test shell, each packed to its content before opening; they are disposed
    // along with the test shell.
    Shell shell = new Shell(this.getShell(), SWT.DIALOG_TRIM);
    ParametersUI.build(shell);
    shell.setLayout(new FillLayout());
    shell.pack();
    shell.open();
    

    shell = new Shell(this.getShell(), SWT.DIALOG_TRIM);
    MaintenanceTask.build(shell);
    shell.setLayout(new FillLayout());
    shell.pack();
    shell.open();
    
    sview.setResultSet(ResultSetViewTestUI.buildResultSet());
    sview.setGraph(WhiteBoardViewTestUI.getObject(),
                   WhiteBoardViewTestUI.buildGraph());
    // The depot is read from this fixed absolute path; if the file is absent the test fails here
    // before any XML is parsed.
    File f = new File("C:\\users\\tester\\projects\\aura\\src\\testdata\\depot.aura");
    Assert.assertTrue("file: "+f+" should exist",
                      f.exists());
    XmlStream stream = new XmlStream(new DepotXmlConverter(),
                                     f);
    // read() must succeed before getObject is used, and the instanceof check guards the cast
    // below.
    Assert.assertTrue("should be able to read the xml",
                      stream.read());
    Assert.assertTrue("should be instance of depot: "+stream.getObject().getClass(),
                      (stream.getObject() instanceof Depot));
    
    Depot depot = (Depot)stream.getObject();
    Structure config = new Structure();
    Folder folder = new Folder ("all");
    Data d;
    for (Iterator iter = depot.getArtefacts(); iter.hasNext();) {
      // Every entry gets the id "-", so entries differ only in the artefact they carry.
      d = new Data("-");
      d.setData((Artefact)iter.next());
      folder.add(d);
      Debug.defaultPrintln(this,
                           "just added: "+d.getData());
    }
    config.add(folder);
    
    sview.setDepot(config);
    
    assert_gui("Testing Label Provider",
               "Were they okay?");
    
  } //--- test_constructor
  
  
  
} //--- ShellViewTestUI
