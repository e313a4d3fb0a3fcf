// Stand-in for the visual-programming host: describes a component, its compat bean and customizer.
package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

public class VJComponentDescriptor extends BeanDescriptor {

  public VJComponentDescriptor(Class component, Class compat, Class customizer) {
    super(component, customizer);
    setValue("compatClass", compat);
  }

  public void setManufacturerName(String name) {
    setValue("manufacturerName", name);
  }
}
