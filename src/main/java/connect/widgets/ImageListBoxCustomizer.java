/*
 * Builds a tabbed design-time customizer for an ImageListBox bean. setObject copies the bean's
 * current state into editor widgets spread over six tabs and registers this object as listener on
 * every editor except the label panel. propertyChange then maps each editor's event back onto the
 * same bean, so edits show up on it immediately. setObject must run before any editor can fire,
 * because the target and all editors stay null until then, and it reads every label from the
 * resource bundle loaded once in the static block.
 */
package connect.widgets;

import COM.jscape.util.customizer.CustomizerTabbedPanel;
import COM.jscape.util.customizer.JScapeCustomizerPanel;
import COM.jscape.util.customizer.editor.JSChoiceEditor;
import COM.jscape.util.customizer.editor.JSColorEditor;
import COM.jscape.util.customizer.editor.JSFontEditor;
import COM.jscape.util.customizer.editor.JSIndexedStringEditor;
import COM.jscape.util.customizer.editor.JSStringEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

public class ImageListBoxCustomizer extends CustomizerTabbedPanel implements Customizer,
   PropertyChangeListener {
  
  /**
   * Holds the listeners registered through addPropertyChangeListener and
   * removePropertyChangeListener; these are kept apart from the editor events this class receives
   * itself.
   */
  private PropertyChangeSupport support = new PropertyChangeSupport(this);
  
  /**
   * Assigned by setObject; every branch of propertyChange writes to this bean.
   */
  private ImageListBox target;
  
  //images
  private transient Image image;
  
  //tabs
  private Panel tab1, tab2, tab3, tab4, tab5;
  /**
   * Shows only a top and a bottom label; it gets no listener, so it never reaches propertyChange.
   */
  private JScapeCustomizerPanel tab6;
  
  //tab widgets
  private JSStringEditor tab2ImageWidth, tab2ImageHeight, tab5Width, tab5Height;
  /**
   * The yes/no and other choice editors below also serve as event sources; propertyChange tells
   * them apart by reference to these fields.
   */
  private JSColorEditor tab4EnabledTextColor, tab5Foreground, tab5Background;
  private JSChoiceEditor tab3Combo, tab3MultiColumn, tab3MultipleSelections,
     tab3BorderType, tab3GridLines, tab4VerticalScroll, tab4HorizontalScroll, tab5Visible;
  private JSFontEditor tab2Font;
  
  //items editor
  JSIndexedStringEditor tab1Items;
    
  /**
   * Supplies both the widget labels and the strings that propertyChange compares choice values
   * against. If the lookup fails it stays null, and the first getString call in setObject throws a
   * NullPointerException.
   */
  private static ResourceBundle res = null;
       
  static {
    try {
      res = ResourceBundle.getBundle("connect.widgets.VJImageListBoxDesignTimeMsgs");
    } catch (Exception e) {
      System.out.println("Error getting resource bundle");
    }
  }
  
  /**
   * With a null layout, the panel itself applies no layout manager to its children.
   */
  public ImageListBoxCustomizer () {
    setLayout(null);
  }
    
  /**
   * Sets the object to be customized.
   *
   * @param object the object to be customized
   **/
  public void setObject(Object object) {
    
    // Any object that is not an ImageListBox makes this cast throw ClassCastException before any
    // widget is built.
    target = (ImageListBox) object;
    
    setBackground(Color.lightGray);
    
    tab1 = new Panel();
    tab1Items = new JSIndexedStringEditor(false, true);    
    tab1Items.addPropertyChangeListener(this);
    
    // Text and image are added in the same loop, so entry i of the editor lines up with item i of
    // the bean. The index-based DELETE and MODIFY events in propertyChange rely on this.
    for (int i=0; i< target.getItemCount(); i++) {
      tab1Items.addItems(target.getItemText(i));
      tab1Items.addImages(target.getItemImage(i));
    }
    
    tab1.add(tab1Items);
    
    tab2 = new Panel();
    tab2ImageWidth = new JSStringEditor();
    tab2ImageWidth.addPropertyChangeListener(this);
    tab2ImageWidth.setLabel(res.getString("imageWidth"));
    // The integer is shown as text here, and propertyChange parses it back with Integer.parseInt.
    tab2ImageWidth.setText(Integer.toString(target.getImageWidth()));
    
    tab2ImageHeight = new JSStringEditor();
    tab2ImageHeight.addPropertyChangeListener(this);
    tab2ImageHeight.setLabel(res.getString("imageHeight"));
    tab2ImageHeight.setText(Integer.toString(target.getImageHeight()));
    
    tab2Font = new JSFontEditor();
    tab2Font.addPropertyChangeListener(this);
    tab2Font.setLabel(res.getString("font"));
    // Copies the bean's font into the editor when it has one.
    if (target.getFont() != null) {
      tab2Font.setFont(target.getFont());
    } else {
      // Falls back to plain Dialog, size 12, when the bean has no font.
      tab2Font.setFont(new Font("Dialog", Font.PLAIN, 12));
    }
    
    tab2.add(tab2ImageWidth);
    tab2.add(tab2ImageHeight);
    tab2.add(tab2Font);
    
    tab3 = new Panel();
    tab3Combo = new JSChoiceEditor();
    tab3Combo.addPropertyChangeListener(this);
    tab3Combo.setLabel(res.getString("combo"));
    tab3Combo.addItem(res.getString("yes"));
    tab3Combo.addItem(res.getString("no"));
    // For every yes/no editor, the order of addItem fixes index 0 as yes and index 1 as no, so
    // true selects 0.
    if (target.getComboMode())
      tab3Combo.select(0);
    
    else
      tab3Combo.select(1);
    
    tab3MultiColumn = new JSChoiceEditor();
    tab3MultiColumn.addPropertyChangeListener(this);
    tab3MultiColumn.setLabel(res.getString("multi"));
    tab3MultiColumn.addItem(res.getString("yes"));
    tab3MultiColumn.addItem(res.getString("no"));
    if (target.getMultiColumnMode())
      tab3MultiColumn.select(0);
    
    else
      tab3MultiColumn.select(1);
    
    tab3MultipleSelections = new JSChoiceEditor();
    tab3MultipleSelections.addPropertyChangeListener(this);
    tab3MultipleSelections.setLabel(res.getString("multiple"));
    tab3MultipleSelections.addItem(res.getString("yes"));
    tab3MultipleSelections.addItem(res.getString("no"));
    if (target.getAllowMultipleSelections())
      tab3MultipleSelections.select(0);
    
    else
      tab3MultipleSelections.select(1);
    
    tab3BorderType = new JSChoiceEditor();
    tab3BorderType.addPropertyChangeListener(this);
    tab3BorderType.setLabel(res.getString("border"));
    tab3BorderType.addItem(res.getString("borderRegular"));
    tab3BorderType.addItem(res.getString("borderNone"));
    // Only border type 0 maps to the regular choice; any other value, such as 1 or 5, shows as
    // none.
    if (target.getBorderType() == 0)
      tab3BorderType.select(0);
    
    else
      tab3BorderType.select(1);
    
    tab3GridLines = new JSChoiceEditor();
    tab3GridLines.addPropertyChangeListener(this);
    tab3GridLines.setLabel(res.getString("grid"));
    tab3GridLines.addItem(res.getString("yes"));
    tab3GridLines.addItem(res.getString("no"));
    if (target.getShowGridLines())
      tab3GridLines.select(0);
    
    else
      tab3GridLines.select(1);
    
    tab3.add(tab3Combo);
    tab3.add(tab3MultiColumn);
    tab3.add(tab3MultipleSelections);
    tab3.add(tab3BorderType);
    tab3.add(tab3GridLines);
    
    tab4 = new Panel();
    tab4VerticalScroll = new JSChoiceEditor();
    tab4VerticalScroll.addPropertyChangeListener(this);
    tab4VerticalScroll.setLabel(res.getString("vertScroll"));
    tab4VerticalScroll.addItem(res.getString("never"));
    tab4VerticalScroll.addItem(res.getString("whenNeeded"));
    // The choice order here is reversed from the yes/no editors: index 0 is never and index 1 is
    // when needed, so true selects 1.
    if (target.getShowVerticalScroll())
      tab4VerticalScroll.select(1);
    
    else
      tab4VerticalScroll.select(0);
    
    tab4HorizontalScroll = new JSChoiceEditor();
    tab4HorizontalScroll.addPropertyChangeListener(this);
    tab4HorizontalScroll.setLabel(res.getString("horScroll"));
    tab4HorizontalScroll.addItem(res.getString("never"));
    tab4HorizontalScroll.addItem(res.getString("whenNeeded"));
    if (target.getShowHorizontalScroll())
      tab4HorizontalScroll.select(1);
    
    else
      tab4HorizontalScroll.select(0);
    
    tab4EnabledTextColor = new JSColorEditor();
    tab4EnabledTextColor.addPropertyChangeListener(this);
    tab4EnabledTextColor.setLabel(res.getString("enabledText"));
    tab4EnabledTextColor.setColor(target.getDefaultEnabledTextColor());
    
    tab4.add(tab4VerticalScroll);
    tab4.add(tab4HorizontalScroll);
    tab4.add(tab4EnabledTextColor);
    
    tab5 = new Panel();
    tab5Width = new JSStringEditor();
    tab5Width.addPropertyChangeListener(this);
    tab5Width.setLabel(res.getString("width"));
    // Width and height come from the bean's current bounds and are written back through setSize.
    tab5Width.setText(Integer.toString(target.getBounds().width));
    
    tab5Height = new JSStringEditor();
    tab5Height.addPropertyChangeListener(this);
    tab5Height.setLabel(res.getString("height"));
    tab5Height.setText(Integer.toString(target.getBounds().height));
    
    tab5Visible = new JSChoiceEditor();
    tab5Visible.addPropertyChangeListener(this);
    tab5Visible.setLabel(res.getString("show"));
    tab5Visible.addItem(res.getString("yes"));
    tab5Visible.addItem(res.getString("no"));
    if (target.isVisible())
      tab5Visible.select(0);
    
    else
      tab5Visible.select(1);
    
    tab5Background = new JSColorEditor();
    tab5Background.addPropertyChangeListener(this);
    tab5Background.setLabel(res.getString("background"));
    tab5Background.setColor(target.getBackground());
    
    tab5.add(tab5Width);
    tab5.add(tab5Height);
    tab5.add(tab5Visible);
    tab5.add(tab5Background);
    
    tab6 = new JScapeCustomizerPanel();
    tab6.setTopLabel(res.getString("topLabel"));
    tab6.setBottomLabel(res.getString("bottomLabel"));
    
    // Tabs appear in the order they are added here: items, images and font, modes, scrolling,
    // standard properties, then the label panel.
    addTabPanel(res.getString("ilb"), true, tab1);
    addTabPanel(res.getString("ilb2"), true, tab2);
    addTabPanel(res.getString("ilb3"), true, tab3);
    addTabPanel(res.getString("ilb4"), true, tab4);
    addTabPanel(res.getString("standard"), true, tab5);
    addTabPanel(res.getString("jscape"), true, tab6);
    
    tab1.setVisible(true);
    tab2.setVisible(true);
    tab3.setVisible(true);
    tab4.setVisible(true);
    tab5.setVisible(true);
    tab6.setVisible(true);
    // All tabs are made visible before the customizer itself.
    this.setVisible(true);
  }
  
  /**
   * Adds a property change listener.
   *
   * @param listener the listener to be added.
   **/
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }
  
  /**
   * Removes a property change listener.
   *
   * @param listener the listener to be removed.
   **/
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }
  
  /**
   * Called when one of the editors has fired a property change event.
   *
   * @param event property change event
   **/
  public void propertyChange(PropertyChangeEvent event) {
    
    // For the items editor, the event's old value carries the operation code and the new value
    // carries the payload. An ADD payload has the text at index 0 and the image at index 2. A
    // DELETE payload is the item index. A MODIFY payload has the index at 0, the text at 1 and the
    // image at 3.
    if (event.getSource() == tab1Items) {
      if ( ((Integer) event.getOldValue()).intValue() == JSIndexedStringEditor.ADD) {
        Object[] options = (Object[]) event.getNewValue();
        target.addItem((Image) options[2], (String) options[0]);
      }
      
      else if ( ((Integer) event.getOldValue()).intValue() == JSIndexedStringEditor.DELETE) {
        target.delItem( ((Integer) event.getNewValue()).intValue());
      }
      
      else if ( ((Integer) event.getOldValue()).intValue() == JSIndexedStringEditor.MODIFY) {
        Object[] options = (Object[]) event.getNewValue();
        target.changeText(((Integer) options[0]).intValue(), (String) options[1]);
        target.changeImage(((Integer) options[0]).intValue(), (Image) options[3]);
      }
    }
    
    else if (event.getSource() == tab2ImageWidth) {
      // A null value is ignored. If parsing fails, for example on "12a", only an error line is
      // printed, the bean keeps its old image width, and repaint still runs.
      if (event.getNewValue() != null) {
        try {
          target.setImageWidth(Integer.parseInt ( (String) event.getNewValue()));
        } catch (NumberFormatException nfe) {
          System.err.println(res.getString("widthError"));
        }
        
        target.repaint();
      }
    }
    
    else if (event.getSource() == tab2ImageHeight) {
      // Same handling as image width: null is skipped, and a bad number prints an error and leaves
      // the old height in place.
      if (event.getNewValue() != null) {
        try {
          target.setImageHeight(Integer.parseInt ( (String) event.getNewValue()));
        } catch (NumberFormatException nfe) {
          System.err.println(res.getString("heightError"));
        }
        
        target.repaint();
      }
    }
    
    else if (event.getSource() == tab2Font) {
      // The Font in the event is handed straight to the bean.
      target.setFont( (Font) event.getNewValue());
    }
    
    else if (event.getSource() == tab3Combo) {
      // The new value is matched by reference against the bundle's yes string, and anything else
      // takes the else branch.
      if (event.getNewValue() == res.getString("yes")) {
        target.setComboMode(true);
        // Combo mode and multi-column mode are kept opposite. Choosing yes here sets the
        // multi-column choice to no, and choosing no sets it to yes.
        tab3MultiColumn.select(1);
      }
      
      else {
        target.setComboMode(false);
        tab3MultiColumn.select(0);
      }
    }
    
    else if (event.getSource() == tab3MultiColumn) {
      // The mirror of the combo branch: turning multi-column on sets the combo choice to no, and
      // turning it off sets it to yes.
      if (event.getNewValue() == res.getString("yes")) {
        target.setMultiColumnMode(true);
        tab3Combo.select(1);
      }
      
      else {
        target.setMultiColumnMode(false);
        tab3Combo.select(0);
      }
    }
    
    else if (event.getSource() == tab3MultipleSelections) {
      if (event.getNewValue() == res.getString("yes"))
        target.setAllowMultipleSelections(true);
      
      else
        target.setAllowMultipleSelections(false);
    }
    
    else if (event.getSource() == tab3BorderType) {
      // The regular choice maps to border type 0 and every other value to 1. This mirrors how
      // setObject chooses the selection.
      if (event.getNewValue() == res.getString("borderRegular"))
        target.setBorderType(0);
      
      else
        target.setBorderType(1);
      
      target.repaint();
    }
    
    else if (event.getSource() == tab3GridLines) {
      if (event.getNewValue() == res.getString("yes"))
        target.setShowGridLines(true);
      
      else
        target.setShowGridLines(false);
    }
    
    else if (event.getSource() == tab4VerticalScroll) {
      // Only the never string turns the scrollbar off; any other value turns it on.
      if (event.getNewValue() == res.getString("never"))
        target.setShowVerticalScroll(false);
      
      else
        target.setShowVerticalScroll(true);
    }
    
    else if (event.getSource() == tab4HorizontalScroll) {
      if (event.getNewValue() == res.getString("never"))
        target.setShowHorizontalScroll(false);
      
      else
        target.setShowHorizontalScroll(true);
    }
    
    else if (event.getSource() == tab4EnabledTextColor) {
      // Repaint follows so the new text color shows at once.
      target.setDefaultEnabledTextColor( (Color) event.getNewValue());
      target.repaint();
    }
    
    else if (event.getSource() == tab5Width) {
      // Only the width changes; the current height is read back from the bounds. A parse error
      // prints a message and leaves the size as it was.
      if (event.getNewValue() != null) {
        try {
          target.setSize(Integer.parseInt ( (String) event.getNewValue()),
             target.getBounds().height);
        } catch (NumberFormatException nfe) {
          System.err.println(res.getString("widthError"));
        }
        
      }
    }
    
    else if (event.getSource() == tab5Height) {
      // The mirror of the width branch: it keeps the current width and replaces only the height.
      if (event.getNewValue() != null) {
        try {
          target.setSize(target.getBounds().width,
             Integer.parseInt ( (String) event.getNewValue()));
        } catch (NumberFormatException nfe) {
          System.err.println(res.getString("heightError"));
        }
        
      }
    }
    
    else if (event.getSource() == tab5Visible) {
      // The value is matched against the yes string, so any other value hides the bean.
      if (event.getNewValue() == res.getString("yes"))
        target.setVisible(true);
      
      else
        target.setVisible(false);
    }
    
    else if (event.getSource() == tab5Background) {
      // The chosen Color is set on the bean as its background, with no repaint call here.
      target.setBackground( (Color) event.getNewValue());
    }
  }
  
  /**
   * @return the minimum dimensions of the customizer.
   **/
  public Dimension getMinimumSize() {
    // The size is fixed at 350 by 300 pixels.
    return new Dimension(350, 300);
  }
  
  /**
   * @return the preferred dimensions of the customizer.
   **/
  public Dimension getPreferredSize() {
    // The preferred size is tied to the minimum, so both report 350 by 300.
    return getMinimumSize();
  }
  
}
