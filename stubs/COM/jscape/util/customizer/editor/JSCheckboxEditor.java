// Stand-in for the outside customizer library: a checkbox that fires its state as a Boolean.
package COM.jscape.util.customizer.editor;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class JSCheckboxEditor extends JSEditorPanel implements ItemListener {

  private Checkbox box = new Checkbox();

  public JSCheckboxEditor() {
    add(box);
    box.addItemListener(this);
  }

  public void setState(boolean state) {
    box.setState(state);
  }

  public void itemStateChanged(ItemEvent e) {
    fire(null, Boolean.valueOf(box.getState()));
  }
}
