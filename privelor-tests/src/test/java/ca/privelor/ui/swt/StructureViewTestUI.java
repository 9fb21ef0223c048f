/*
 * Shows a StructureView filled with the structure of a new VCRProject and asks the tester to
 * confirm it. buildStructure builds a separate three-folder sample of artefacts carrying auras;
 * nothing in this class calls it.
 */
package ca.privelor.ui.swt;

import ca.privelor.artefacts.AbstractArtefact;
import ca.privelor.artefacts.AbstractAura;
import ca.privelor.artefacts.Doc;
import ca.privelor.artefacts.SourceCode;
import ca.privelor.artefacts.Webpage;
import ca.privelor.artefacts.sorting.Data;
import ca.privelor.artefacts.sorting.Folder;
import ca.privelor.project.Project;
import ca.privelor.artefacts.sorting.Structure;
import ca.privelor.project.VCRProject;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.eclipse.swt.layout.FillLayout;

public class StructureViewTestUI extends AbstractTestUI {
  
  public StructureViewTestUI() {
  }
  
  public static void main() {
    
    TestRunner.run(suite());
    
  } //--- main
  
  public static Test suite() {
    return new TestSuite(StructureViewTestUI.class);
  } //--- suite
  
  
  
  /**
   * Each folder holds one Data: a source-code artefact with auras 1.1 to 1.3, a web page with 2.1
   * and 2.2, and a document with 3.1 to 3.4.
   */
  public static Structure buildStructure() {
    Structure structure = new Structure("name");

    Folder f = new Folder("f1");
    Data d = new Data("d1");
    AbstractArtefact artefact = new SourceCode("1");
    artefact.addAura(new AbstractAura("1.1"));
    artefact.addAura(new AbstractAura("1.2"));
    artefact.addAura(new AbstractAura("1.3"));
    d.setData(artefact);
    f.add(d);
    structure.add(f);

    f = new Folder("f2");
    d = new Data("d2");
    artefact = new Webpage("2");
    artefact.addAura(new AbstractAura("2.1"));
    artefact.addAura(new AbstractAura("2.2"));
    d.setData(artefact);
    f.add(d);
    structure.add(f);

    // The third folder reuses the name "f2" and the Data id "d2" of the second; whether Structure
    // keeps both depends on how it treats equal names.
    f = new Folder("f2");
    d = new Data("d2");
    artefact = new Doc("3");
    artefact.addAura(new AbstractAura("3.1"));
    artefact.addAura(new AbstractAura("3.2"));
    artefact.addAura(new AbstractAura("3.3"));
    artefact.addAura(new AbstractAura("3.4"));
    d.setData(artefact);
    f.add(d);
    structure.add(f);

    return structure;
  } //--- buildStructure
  
  public void test_constructor() {
    
    this.getShell().setLayout(new FillLayout());
    StructureView dview = StructureView.build(this.getShell());
    
    Project project = new VCRProject();
    dview.setStructure(project.getStructure());

    assert_gui("Testing Label Provider",
               "Were they okay?");
    
  } //--- test_constructor
  

  
} //--- StructureViewTestUI
