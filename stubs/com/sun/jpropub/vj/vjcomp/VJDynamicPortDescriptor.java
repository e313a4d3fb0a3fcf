// Stand-in for the visual-programming host: describes a port added to a component while it is used.
package com.sun.jpropub.vj.vjcomp;

public class VJDynamicPortDescriptor extends VJPortDescriptor {

  public VJDynamicPortDescriptor(VJPort port, String name, String description, int direction,
     int type, Class component) {
    super(name, description, direction, type, component);
    setValue("port", port);
  }
}
