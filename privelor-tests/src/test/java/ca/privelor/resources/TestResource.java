/*
 * Keeps one lazily created resource object, registered under the key "test", that fetches label
 * and decorator images through ImageController by fixed keys and the resource's base.
 */
package ca.privelor.resources;

import ca.braravex.ui.ImageController;
import ca.braravex.util.Resource;

import org.eclipse.swt.graphics.Image;

public class TestResource extends Resource {
  
  private static TestResource this_;
  
  private TestResource() {
    this.init();
  }

  private void init() {
    this.add("test");
  }
  
  
  /**
   * Synchronized so that simultaneous first calls create only one instance; each later call
   * returns that same object.
   */
  public static synchronized TestResource getDefault() {
    if (this_==null) {
      this_ = new TestResource();
    }
    return this_;
  }
  
  
  //--LabelProvider
  
  public Image getLabelImage() {
    String name = "image.label";
    Image image = ImageController.getImage(this.getBase(), 
                                           this, 
                                           name);
    return image;
  }
  
  public Image getDecoratorImage() {
    String name = "image.decorator";
    Image image = ImageController.getImage(this.getBase(), 
                                           this, 
                                           name);
    return image;
  }
  
}
