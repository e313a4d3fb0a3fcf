// Stand-in for the visual-programming host: a message port of a component, wired to other ports.
package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

public class VJPort {

  private VJComponent component;
  private Vector wires = new Vector();
  int index = -1;

  public VJPort(VJComponent component, Object transfer) {
    this.component = component;
  }

  public int getIndex() {
    return index;
  }

  /** The host's wiring: messages sent on this port reach that one. */
  public void connect(VJPort port) {
    wires.addElement(port);
  }

  public void sendMessage(Object msg) {
    for (int i = 0; i < wires.size(); i++) {
      VJPort port = (VJPort) wires.elementAt(i);
      port.component.receiveMessage(msg, port.getIndex());
    }
  }
}
