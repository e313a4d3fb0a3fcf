// Stand-in for the visual-programming host: a component's customizer.
package com.sun.jpropub.vj.vjcomp;

import java.beans.Customizer;

public interface VJCustomizer extends Customizer {

  boolean isCommitNotificatonNeeded();

  void commitChanges();
}
