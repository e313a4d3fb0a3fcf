// Stand-in for the outside customizer library: a choice that fires the item picked, the very String
// that was added.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class JSChoiceEditor extends JSEditorPanel implements ItemListener {

  private Choice choice = new Choice();

  public JSChoiceEditor() {
    add(choice);
    choice.addItemListener(this);
  }

  public void addItem(String item) {
    choice.add(item);
  }

  public void select(int index) {
    choice.select(index);
  }

  public void itemStateChanged(ItemEvent e) {
    fire(null, choice.getSelectedItem());
  }
}
