/*
 * Builds a ResultSetView in the test shell, gives it the depot and history of a new VCRProject,
 * and blocks until the tester closes the shell and answers whether it looked right. buildResultSet
 * assembles a four-entry result set for reuse; ShellViewTestUI passes it to its view, while
 * test_search here does not use it.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.Description;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.ResultSet;
import ca.privelor.project.Project;
import ca.privelor.project.VCRProject;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.eclipse.swt.layout.FillLayout;

public class ResultSetViewTestUI extends AbstractTestUI {
  
  public ResultSetViewTestUI() {
  }
  
  public static void main() {
    
    TestRunner.run(suite());
    
  } //--- main
  
  public static Test suite() {
    return new TestSuite(ResultSetViewTestUI.class);
  } //--- suite
  
  /**
   * Each of d1 to d4 wraps one artefact with its own id, name and description, covering source
   * code, web pages and a document; the set itself is named "name".
   */
  public static ResultSet buildResultSet() {
    ResultSet rs = new ResultSet("name");

    Data d = new Data("d1");
    AbstractArtefact artefact = new SourceCode("1");
    artefact.setName("Vector");
    artefact.setDescription(new Description("I have a lot more to say then that"));
    d.setData(artefact);
    rs.add(d);

    d = new Data("d2");
    artefact = new Webpage("2");
    artefact.setName("the world wide web");
    artefact.setDescription(new Description("More garbel garbel garbel"));
    d.setData(artefact);
    rs.add(d);

    d = new Data("d3");
    artefact = new Doc("3");
    artefact.setName("the document");
    artefact.setDescription(new Description("Me, myself and Irene"));
    d.setData(artefact);
    rs.add(d);

    d = new Data("d4");
    artefact = new Webpage("4");
    artefact.setName("more www ship");
    artefact.setDescription(new Description("Yo, what is up?"));
    d.setData(artefact);
    rs.add(d);
    
    return rs;
  } //--- buildResultSet

  public void test_search() {
    
    this.getShell().setLayout(new FillLayout());
    ResultSetView rsView = ResultSetView.build(this.getShell());
    Project project = new VCRProject();
    rsView.setDepot(project.getDepot());
    rsView.setHistory(project.getHistory());

    assert_gui("Testing Label Provider",
               "Were they okay?");
    
  } //--- test_search
  
  
  /**
   * An inner class, so each instance needs an enclosing ResultSetViewTestUI; it passes type and
   * text to the two-argument Description constructor.
   */
  public class Tmp extends AbstractArtefact {
    
    public Tmp(String id, 
               String name,
               String descr,
               String type) {
      super(id);
      
      super.setName(name);
      super.setDescription(new Description(type, 
                                           descr));
    } //--- Tmp
    
  } //--- Tmp
  
} //--- ResultSetViewTestUI
