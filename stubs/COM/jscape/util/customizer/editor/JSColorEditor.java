// Stand-in for the outside customizer library: a choice of colours, with a swatch, that fires the
// Color picked.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class JSColorEditor extends JSEditorPanel implements ItemListener {

  private static final String[] NAMES = {"black", "white", "gray", "light gray", "red", "green",
     "blue", "yellow", "orange"};
  private static final Color[] COLORS = {Color.black, Color.white, Color.gray, Color.lightGray,
     Color.red, Color.green, Color.blue, Color.yellow, Color.orange};

  private Choice choice = new Choice();
  private Vector colors = new Vector();
  private Label swatch = new Label("      ");

  public JSColorEditor() {
    for (int i = 0; i < NAMES.length; i++) {
      choice.add(NAMES[i]);
      colors.addElement(COLORS[i]);
    }
    add(choice);
    add(swatch);
    choice.addItemListener(this);
  }

  /** Shows the colour, added to the choice as "red, green, blue" when it has no name there. */
  public void setColor(Color color) {
    if (colors.indexOf(color) < 0) {
      choice.add(color.getRed() + ", " + color.getGreen() + ", " + color.getBlue());
      colors.addElement(color);
    }
    choice.select(colors.indexOf(color));
    swatch.setBackground(color);
  }

  public void itemStateChanged(ItemEvent e) {
    Color color = (Color) colors.elementAt(choice.getSelectedIndex());
    swatch.setBackground(color);
    fire(null, color);
  }
}
