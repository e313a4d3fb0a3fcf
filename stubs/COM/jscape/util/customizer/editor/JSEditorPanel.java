// Stand-in for the outside customizer library: the caption and the listener list of each editor
// here. A person's edit fires one PropertyChangeEvent whose source is the editor.
package COM.jscape.util.customizer.editor;

import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class JSEditorPanel extends Panel {

  private Label caption = new Label();
  private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

  public JSEditorPanel() {
    super(new FlowLayout(FlowLayout.LEFT));
    add(caption);
  }

  public void setLabel(String label) {
    caption.setText(label);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    listeners.addPropertyChangeListener(listener);
  }

  /** Fires even when the two values are equal, as DELETE of the item at index 1 has them. */
  protected void fire(Object oldValue, Object newValue) {
    PropertyChangeEvent event = new PropertyChangeEvent(this, "value", oldValue, newValue);
    PropertyChangeListener[] all = listeners.getPropertyChangeListeners();
    for (int i = 0; i < all.length; i++)
      all[i].propertyChange(event);
  }
}
