// Stand-in for the visual-programming host: the base of a component that wraps a bean and owns
// numbered message ports. The host creates the component, calls its hooks and delivers messages.
package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.util.Vector;

public class VJComponent {

  private Component bean;
  private Vector ports = new Vector();
  private boolean transitional, runTime;

  /** Hook the host calls after creating the component. */
  public void VJComponentInit(String initString) {
  }

  /** Keeps the bean and numbers the ports 0, 1, ... in order. */
  public void VJComponentInit(Component bean, VJPort[] ports) {
    this.bean = bean;
    this.ports.removeAllElements();
    for (int i = 0; i < ports.length; i++)
      addDynamicPort(ports[i]);
  }

  public Component getEnclosedBean() {
    return bean;
  }

  public Component getUIComponent() {
    return bean;
  }

  public void setTransitional(boolean transitional) {
    this.transitional = transitional;
  }

  public boolean isRunTime() {
    return runTime;
  }

  /** The host switches between design time (false) and run time (true). */
  public void setRunTime(boolean runTime) {
    this.runTime = runTime;
  }

  /** Gives the port the index after the highest one in use. */
  public void addDynamicPort(VJPort port) {
    int index = 0;
    for (int i = 0; i < ports.size(); i++)
      index = Math.max(index, ((VJPort) ports.elementAt(i)).getIndex() + 1);
    port.index = index;
    ports.addElement(port);
  }

  public void removeDynamicPort(VJPort port) {
    ports.removeElement(port);
  }

  /** The port with that index, or null; the host wires ports through it. */
  public VJPort getPort(int index) {
    for (int i = 0; i < ports.size(); i++)
      if (((VJPort) ports.elementAt(i)).getIndex() == index)
        return (VJPort) ports.elementAt(i);
    return null;
  }

  /** Hook: a message has arrived on the port with that index. */
  public void receiveMessage(Object msg, int portIndex) {
  }

  public String save() {
    return "";
  }

  public String saveTransient() {
    return "";
  }

  public void load(String loadString) {
  }

  public void loadTransient(String saveString) {
  }
}
