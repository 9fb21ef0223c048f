/*
 * Shows a WhiteBoardView holding a new VCRProject's depot and asks the tester to confirm it.
 * getObject and buildGraph supply a source-code artefact and a graph built from six edges, which
 * ShellViewTestUI passes to its view's setGraph.
 */
package ca.privelor.ui.swt;

import ca.braravex.util.DefaultGraph;
import ca.braravex.util.Graph;
import ca.privelor.artefacts.Artefact;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.project.Project;
import ca.privelor.project.VCRProject;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.eclipse.swt.layout.FillLayout;

public class WhiteBoardViewTestUI extends AbstractTestUI {
  
  public WhiteBoardViewTestUI() {
  }
  
  public static void main() {
    
    TestRunner.run(suite());
    
  } //--- main
  
  public static Test suite() {
    return new TestSuite(WhiteBoardViewTestUI.class);
  } //--- suite
  
  
  
  public static Object getObject() {
    return new SourceCode("1");
  }
  
  public static Graph buildGraph() {
    Graph g = new DefaultGraph();

    // Every edge starts from a fresh SourceCode with id "1" and ends at ids 2 to 7; the graph sees
    // a single hub only if it matches artefacts by value rather than identity.
    Artefact a1 = new SourceCode("1");
    Artefact a2 = new SourceCode("2");
    g.add(a1, a2);


    a1 = new SourceCode("1");
    a2 = new Doc("3");
    g.add(a1, a2);

    a1 = new SourceCode("1");
    a2 = new Webpage("4");
    g.add(a1, a2);

    a1 = new SourceCode("1");
    a2 = new Webpage("5");
    g.add(a1, a2);

    a1 = new SourceCode("1");
    a2 = new Webpage("6");
    g.add(a1, a2);

    a1 = new SourceCode("1");
    a2 = new Webpage("7");
    g.add(a1, a2);




    return g;
  } //--- buildGraph
  
  public void test_constructor() {
    
    this.getShell().setLayout(new FillLayout());
    WhiteBoardView wbView = WhiteBoardView.build(this.getShell());

    Project project = new VCRProject();
    wbView.setDepot(project.getDepot());
    
    assert_gui("Testing Label Provider",
               "Were they okay?");
    
  } //--- test_constructor
  

} //--- WhiteBoardViewTestUI
