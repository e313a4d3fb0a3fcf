// Stand-in for the outside customizer library: a text field that fires its text on Enter.
package COM.jscape.util.customizer.editor;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class JSStringEditor extends JSEditorPanel implements ActionListener {

  private TextField field = new TextField(8);

  public JSStringEditor() {
    add(field);
    field.addActionListener(this);
  }

  public void setText(String text) {
    field.setText(text);
  }

  public void actionPerformed(ActionEvent e) {
    fire(null, field.getText());
  }
}
