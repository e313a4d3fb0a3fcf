// Stand-in for the visual-programming host: keeps the resources of a design under tags.
package com.sun.jpropub.vj.globals;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.Hashtable;

public class VJGlobals {

  private static Hashtable resources = new Hashtable();

  /**
   * Keeps the resource and returns its tag: the file name when there is one, so that a later run
   * finds the file again, or "null" when there is no resource.
   */
  public static String addResource(Object component, Object resource, String fileName) {
    if (resource == null)
      return "null";
    String tag = (fileName != null) ? fileName : "resource" + resources.size();
    resources.put(tag, resource);
    return tag;
  }

  /** The image kept under the tag, or else the image in the file that the tag names. */
  public static Image getImage(Object component, String tag) {
    Object resource = resources.get(tag);
    return (resource != null) ? (Image) resource : Toolkit.getDefaultToolkit().getImage(tag);
  }
}
