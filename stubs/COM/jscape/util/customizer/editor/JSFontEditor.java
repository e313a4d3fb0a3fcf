// Stand-in for the outside customizer library: choices of font name, style and size that fire the
// Font picked.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class JSFontEditor extends JSEditorPanel implements ItemListener {

  private Choice name = new Choice(), style = new Choice(), size = new Choice();

  public JSFontEditor() {
    String[] names = {"Dialog", "DialogInput", "Monospaced", "SansSerif", "Serif"};
    for (int i = 0; i < names.length; i++)
      name.add(names[i]);
    // Index i is the style i: plain, bold, italic, bold and italic.
    String[] styles = {"plain", "bold", "italic", "bold italic"};
    for (int i = 0; i < styles.length; i++)
      style.add(styles[i]);
    for (int i = 8; i <= 36; i += 2)
      size.add(Integer.toString(i));
    add(name);
    add(style);
    add(size);
    name.addItemListener(this);
    style.addItemListener(this);
    size.addItemListener(this);
  }

  /** Shows the font in the choices. */
  public void setFont(Font font) {
    select(name, font.getName());
    style.select(font.getStyle());
    select(size, Integer.toString(font.getSize()));
  }

  private static void select(Choice choice, String item) {
    choice.select(item);
    if (!item.equals(choice.getSelectedItem())) {
      choice.add(item);
      choice.select(item);
    }
  }

  public void itemStateChanged(ItemEvent e) {
    fire(null, new Font(name.getSelectedItem(), style.getSelectedIndex(),
       Integer.parseInt(size.getSelectedItem())));
  }
}
