/*
 * Helpers that edit a customizer or a list box through events. Each helper sets the component's
 * state and then dispatches the event its listeners would get from a person. They find editors by
 * type and position through a depth-first walk of the component tree. Two helpers capture what a
 * port sends and what an action prints.
 */
package connect.widgets;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Vector;

/** Edits as a person would: each event comes from the editor's own input. */
class Person {

  static String image() throws Exception {
    // The path of the bean's 16-pixel colour icon file, used as an image that the editors can
    // load.
    return new File(ImageListBox.class.getResource("ImageListBoxIconColor16.gif").toURI()).getPath();
  }

  static Container tab(ImageListBoxCustomizer customizer, int tab, int editor) {
    return (Container) customizer.getTabPanel(tab).getComponent(editor);
  }

  /**
   * n counts matches depth-first in component order, nested containers included. Too few matches
   * throws IndexOutOfBoundsException.
   */
  static <T> T nth(Container container, Class<T> type, int n) {
    ArrayList<T> found = new ArrayList<>();
    collect(container, type, found);
    return found.get(n);
  }

  private static <T> void collect(Container container, Class<T> type, ArrayList<T> found) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        collect((Container) child, type, found);
    }
  }

  /** Types into the n-th text field of the editor and presses Enter. */
  static void type(Container editor, int n, String text) {
    TextField field = nth(editor, TextField.class, n);
    field.setText(text);
    // setText alone notifies no action listener, so the ActionEvent stands in for pressing Enter.
    field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
  }

  static void pick(Container editor, int n, int index) {
    Choice choice = nth(editor, Choice.class, n);
    // AWT's select does not fire an ItemEvent, so one is dispatched by hand.
    choice.select(index);
    itemChanged(choice, choice.getSelectedItem());
  }

  static void check(Container editor, boolean state) {
    Checkbox box = nth(editor, Checkbox.class, 0);
    box.setState(state);
    itemChanged(box, box.getLabel());
  }

  static void selectRow(Container editor, int row) {
    List list = nth(editor, List.class, 0);
    list.select(row);
    itemChanged(list, Integer.valueOf(row));
  }

  private static void itemChanged(ItemSelectable source, Object item) {
    ((Component) source).dispatchEvent(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, item,
       ItemEvent.SELECTED));
  }

  static void press(Container editor, String label) {
    Button button = nth(editor, Button.class, 0);
    // The helper walks the buttons in order until the label matches; a label that no button has
    // ends in IndexOutOfBoundsException.
    for (int i = 1; !button.getLabel().equals(label); i++)
      button = nth(editor, Button.class, i);
    button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
  }

  /** Clicks the row of a list box at its preferred size, clicks times in a row. */
  static void click(ImageListBox box, int row, int clicks) {
    // The preferred height is 4 rows plus a 2-pixel border on each side, so this recovers one
    // row's height. For example, 84 gives 20, and row 1 is clicked at y = 2 + 20 + 10 = 32. The
    // helper assumes borderType 0.
    int height = (box.getPreferredSize().height - 4) / 4;
    box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0, 0, 10,
       2 + row * height + height / 2, clicks, false));
  }

  /** The messages that the component's port sends to a port wired to it. */
  static Vector wire(VJComponent component, int port) {
    Vector received = new Vector();
    // A sink with no UI component and one input port, whose receiveMessage records each message.
    VJComponent sink = new VJComponent() {
      public void receiveMessage(Object msg, int portIndex) {
        received.addElement(msg);
      }
    };
    VJPort in = new VJPort(sink, null);
    sink.VJComponentInit(null, new VJPort[] {in});
    component.getPort(port).connect(in);
    return received;
  }

  /** What the action prints on System.out and System.err. */
  static String printed(Runnable action) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Both streams share one autoflushing buffer, so output from either side ends up in one
    // string.
    System.setOut(new PrintStream(buffer, true));
    System.setErr(new PrintStream(buffer, true));
    try {
      action.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return buffer.toString();
  }
}
