// Stand-in for the outside customizer library: an about panel with a top and a bottom text.
package COM.jscape.util.customizer;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;

public class JScapeCustomizerPanel extends Panel {

  private Label top = new Label(), bottom = new Label();

  public JScapeCustomizerPanel() {
    super(new BorderLayout());
    add(top, BorderLayout.NORTH);
    add(bottom, BorderLayout.SOUTH);
  }

  public void setTopLabel(String text) {
    top.setText(text);
  }

  public void setBottomLabel(String text) {
    bottom.setText(text);
  }
}
