// Stand-in for the visual-programming host: describes a port of a component.
package com.sun.jpropub.vj.vjcomp;

import java.beans.FeatureDescriptor;

public class VJPortDescriptor extends FeatureDescriptor {

  public static final int IN_ONLY = 1, OUT_ONLY = 2;

  public VJPortDescriptor(String name, String description, int direction, int type, Class component) {
    setName(name);
    setShortDescription(description);
    setValue("direction", Integer.valueOf(direction));
  }
}
