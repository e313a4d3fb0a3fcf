// Stand-in for the outside customizer library: the items editor. A person types a text, a value
// (when shown) and an image file's path (blank for none), then presses Add, or Modify or Delete on
// the item selected in the list. Each fires the operation code as the old value.
package COM.jscape.util.customizer.editor;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class JSIndexedStringEditor extends JSEditorPanel implements ActionListener, ItemListener {

  public static final int ADD = 0, DELETE = 1, MODIFY = 2;

  private boolean showValues, pickImages;
  private List list = new List(6);
  private TextField text = new TextField(24), value = new TextField(24), file = new TextField(24);
  private Panel labels = new Panel(new GridLayout(0, 1)), inputs = new Panel(new GridLayout(0, 1));
  private Button add = new Button("Add"), modify = new Button("Modify"), delete = new Button("Delete");

  /** By index: each item's text, value, image (also its image tag) and file name. */
  private Vector texts = new Vector(), values = new Vector(), images = new Vector(),
     fileNames = new Vector();

  public JSIndexedStringEditor(boolean showValues, boolean pickImages) {
    this.showValues = showValues;
    this.pickImages = pickImages;
    Panel buttons = new Panel();
    buttons.add(add);
    buttons.add(modify);
    buttons.add(delete);
    Panel fields = new Panel(new BorderLayout());
    fields.add(labels, BorderLayout.WEST);
    fields.add(inputs, BorderLayout.CENTER);
    Panel body = new Panel(new BorderLayout());
    body.add(list, BorderLayout.NORTH);
    body.add(fields, BorderLayout.CENTER);
    body.add(buttons, BorderLayout.SOUTH);
    add(body);
    showFields();
    list.addItemListener(this);
    add.addActionListener(this);
    modify.addActionListener(this);
    delete.addActionListener(this);
  }

  private void showFields() {
    labels.removeAll();
    inputs.removeAll();
    showField("Text", text, true);
    showField("Value", value, showValues);
    showField("Image file", file, pickImages);
    validate();
  }

  private void showField(String label, TextField field, boolean shown) {
    if (shown) {
      labels.add(new Label(label));
      inputs.add(field);
    }
  }

  public void setShowValues(boolean showValues) {
    this.showValues = showValues;
    showFields();
  }

  public void addItems(String item) {
    texts.addElement(item);
    list.add(item);
  }

  public void addImages(Image image) {
    images.addElement(image);
    fileNames.addElement(null);
  }

  public void addValues(String item) {
    values.addElement(item);
  }

  public Object getImageTag(int index) {
    return images.elementAt(index);
  }

  public int getNumberOfImageTags() {
    return images.size();
  }

  public String getFileName(int index) {
    return (String) fileNames.elementAt(index);
  }

  public int getNumberOfFileNames() {
    return fileNames.size();
  }

  /** Selecting an item shows its text, value and file name in the fields. */
  public void itemStateChanged(ItemEvent e) {
    int index = list.getSelectedIndex();
    values.setSize(texts.size());
    if (index >= 0) {
      text.setText((String) texts.elementAt(index));
      value.setText(shown(values, index));
      file.setText(shown(fileNames, index));
    }
  }

  /** The entry as a field shows it: blank for none. */
  private static String shown(Vector entries, int index) {
    return (entries.elementAt(index) == null) ? "" : (String) entries.elementAt(index);
  }

  public void actionPerformed(ActionEvent e) {
    int index = (e.getSource() == add) ? texts.size() : list.getSelectedIndex();
    if (index < 0)
      return;
    values.setSize(texts.size());
    if (e.getSource() == delete) {
      texts.removeElementAt(index);
      values.removeElementAt(index);
      images.removeElementAt(index);
      fileNames.removeElementAt(index);
      list.remove(index);
      fire(Integer.valueOf(DELETE), Integer.valueOf(index));
      return;
    }
    // An unchanged path keeps the item's image; a blank one drops it.
    String path = file.getText().trim();
    Image image = null;
    if (index < texts.size() && path.equals(shown(fileNames, index)))
      image = (Image) images.elementAt(index);
    else if (path.length() > 0)
      image = Toolkit.getDefaultToolkit().getImage(path);
    if (index == texts.size()) {
      addItems(text.getText());
      addImages(image);
      values.addElement(null);
    } else {
      texts.setElementAt(text.getText(), index);
      list.replaceItem(text.getText(), index);
      images.setElementAt(image, index);
    }
    values.setElementAt(value.getText(), index);
    fileNames.setElementAt(path.length() > 0 ? path : null, index);
    if (e.getSource() == add)
      fire(Integer.valueOf(ADD), new Object[] {text.getText(), value.getText(), image});
    else
      fire(Integer.valueOf(MODIFY), new Object[] {Integer.valueOf(index), text.getText(),
         value.getText(), image});
  }
}
