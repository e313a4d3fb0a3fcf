/*
 * These tests cover what a builder finds through Introspector, plus clicks on list rows, multiple
 * selection, when scrollbars show, and picking from the combo drop-down. Clicks go through
 * Person.click, which relies on each box keeping its preferred size.
 */
package connect.widgets;

import static org.junit.Assert.*;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;

import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.Window;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.Vector;
import org.junit.Test;

public class ImageListBoxTest {

  @Test
  public void builderFindsTheBeanAndItsCustomizer() throws Exception {
    BeanDescriptor descriptor = Introspector.getBeanInfo(ImageListBox.class).getBeanDescriptor();
    assertEquals(ImageListBox.class, descriptor.getBeanClass());
    assertEquals(ImageListBoxCustomizer.class, descriptor.getCustomizerClass());
  }

  @Test
  public void paletteIconsInColourOnly() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(ImageListBox.class);
    assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));
    assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_32x32));
    // Only colour icons are provided; the mono query returns null.
    assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
  }

  /**
   * Items have no image. The box is sized to its preferred size, so Person.click's row arithmetic
   * lands on the intended row.
   */
  private static ImageListBox box(int items) {
    ImageListBox box = new ImageListBox();
    for (int i = 0; i < items; i++)
      box.addItem(null, "item " + i);
    box.setSize(box.getPreferredSize());
    return box;
  }

  @Test
  public void clickSelectsAndDoubleClickActs() {
    ImageListBox box = box(3);
    Vector actions = new Vector();
    box.addActionJSCompatListener(new ActionJSCompatListener() {
      public void actionPerformed(ActionJSCompatEvent event) {
        actions.addElement(event.getSource());
      }
    });
    Person.click(box, 1, 1);
    assertEquals(1, box.getSelectedIndex());
    // Without multiple selections, a click on another row moves the selection instead of adding to
    // it.
    Person.click(box, 2, 1);
    assertEquals(2, box.getSelectedIndex());
    assertTrue(actions.isEmpty());
    // A click count of 2 fires one action, whose source is the box, and leaves the selection
    // unchanged.
    Person.click(box, 2, 2);
    assertEquals(2, box.getSelectedIndex());
    assertEquals(1, actions.size());
    assertSame(box, actions.elementAt(0));
  }

  @Test
  public void severalSelectedGiveNoSelectedIndex() {
    ImageListBox box = box(3);
    box.setAllowMultipleSelections(true);
    // With multiple selections each click toggles its row: rows 0 and 2 both selected give -1, and
    // clicking row 0 again leaves only row 2.
    Person.click(box, 0, 1);
    Person.click(box, 2, 1);
    assertEquals(-1, box.getSelectedIndex());
    Person.click(box, 0, 1);
    assertEquals(2, box.getSelectedIndex());
  }

  @Test
  public void scrollbarsOnlyWhenItemsDontFitAndAllowed() {
    ImageListBox box = box(3);
    // Child 0 is the vertical scrollbar and child 1 the horizontal one, in the order the
    // constructor adds them.
    Scrollbar vertical = (Scrollbar) box.getComponent(0);
    assertFalse(vertical.isVisible());
    // Ten items overflow the four rows that the preferred height shows.
    for (int i = 3; i < 10; i++)
      box.addItem(null, "item " + i);
    assertTrue(vertical.isVisible());
    // In columns the items flow to fill the height, so the overflow becomes width and only the
    // horizontal bar shows.
    box.setMultiColumnMode(true);
    assertFalse(vertical.isVisible());
    assertTrue(box.getComponent(1).isVisible());
    box.setShowHorizontalScroll(false);
    assertFalse(box.getComponent(1).isVisible());
  }

  @Test
  public void comboListPicksAnItem() {
    ImageListBox box = box(3);
    Vector actions = new Vector();
    box.addActionJSCompatListener(event -> actions.addElement(event));
    box.setComboMode(true);
    // The drop-down needs an owner Window among the box's parents and a screen location, so the
    // box must sit in a visible frame.
    Frame frame = new Frame();
    frame.setLayout(null);
    frame.add(box);
    frame.setSize(300, 300);
    frame.setVisible(true);
    try {
      Person.click(box, 0, 1);
      Window dropDown = frame.getOwnedWindows()[0];
      assertTrue(dropDown.isVisible());
      // Child 0 of the drop-down window is the list-mode box; a pick there selects row 1, closes
      // the window and fires one action.
      Person.click((ImageListBox) dropDown.getComponent(0), 1, 1);
      assertFalse(dropDown.isVisible());
      assertEquals(1, box.getSelectedIndex());
      assertEquals(1, actions.size());
    } finally {
      frame.dispose();
    }
  }
}
