/*
 * These tests drive each tab of ImageListBoxCustomizer through the Person helpers, which fire the
 * events a person's edits would. Each test then checks the bean's properties, or the error text
 * that a rejected entry prints. Every test starts from a 150 by 80 bean in combo mode, with
 * 20-pixel-wide images and one item named "first".
 */
package connect.widgets;

import static connect.widgets.Person.*;
import static org.junit.Assert.*;

import COM.jscape.util.customizer.JScapeCustomizerPanel;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.util.ResourceBundle;
import org.junit.Before;
import org.junit.Test;

public class ImageListBoxCustomizerTest {

  static final ResourceBundle RES = ResourceBundle.getBundle("connect.widgets.VJImageListBoxDesignTimeMsgs");

  /**
   * JUnit makes a new instance for each test, so every test gets a fresh bean and customizer.
   */
  ImageListBox bean = new ImageListBox();
  ImageListBoxCustomizer customizer = new ImageListBoxCustomizer();

  /**
   * The bean is set up before setObject, so the tabs open showing these values; the last test
   * checks them.
   */
  @Before
  public void open() {
    bean.setSize(150, 80);
    bean.setImageWidth(20);
    bean.setComboMode(true);
    bean.addItem(null, "first");
    customizer.setObject(bean);
  }

  @Test
  public void itemsTabAddsChangesAndDeletes() throws Exception {
    // Editor 0 of tab 0 edits items: text field 0 holds the text, and text field 1 holds an image
    // file path.
    Container items = tab(customizer, 0, 0);
    type(items, 0, "second");
    type(items, 1, image());
    press(items, "Add");
    assertEquals(2, bean.getItemCount());
    assertEquals("second", bean.getItemText(1));
    assertNotNull(bean.getItemImage(1));
    // Row 0 stays selected through Modify, so Delete removes that row and "second" moves to index
    // 0.
    selectRow(items, 0);
    type(items, 0, "changed");
    type(items, 1, image());
    press(items, "Modify");
    assertEquals("changed", bean.getItemText(0));
    assertNotNull(bean.getItemImage(0));
    press(items, "Delete");
    assertEquals(1, bean.getItemCount());
    assertEquals("second", bean.getItemText(0));
  }

  @Test
  public void imagesTabSetsSizeAndFontAndRefusesNonNumbers() {
    // On tab 1, editor 0 sets the width, editor 1 the height and editor 2 the font.
    type(tab(customizer, 1, 0), 0, "32");
    type(tab(customizer, 1, 1), 0, "24");
    assertEquals(32, bean.getImageWidth());
    assertEquals(24, bean.getImageHeight());
    // A non-number width or an empty height only prints the bundle's error, so the values set
    // before stay 32 and 24.
    assertEquals(RES.getString("widthError"), printed(() -> type(tab(customizer, 1, 0), 0, "wide")).trim());
    assertEquals(RES.getString("heightError"), printed(() -> type(tab(customizer, 1, 1), 0, "")).trim());
    assertEquals(32, bean.getImageWidth());
    assertEquals(24, bean.getImageHeight());
    // Choice 1 of the font editor is picked at the position equal to Font.BOLD.
    pick(tab(customizer, 1, 2), 1, Font.BOLD);
    assertTrue(bean.getFont().isBold());
  }

  @Test
  public void layoutTabKeepsComboAndMultiColumnOpposite() {
    // In these choices index 0 turns the mode on and index 1 off. The bean starts in combo mode,
    // so turning multi-column on must show combo as off.
    Container combo = tab(customizer, 2, 0), multi = tab(customizer, 2, 1);
    pick(multi, 0, 0);
    assertTrue(bean.getMultiColumnMode());
    assertEquals(1, nth(combo, Choice.class, 0).getSelectedIndex());
    pick(combo, 0, 0);
    assertTrue(bean.getComboMode());
    assertEquals(1, nth(multi, Choice.class, 0).getSelectedIndex());
    // Turning combo off leaves multi-column showing off too; the two are only forced apart while
    // one is on.
    pick(combo, 0, 1);
    assertFalse(bean.getComboMode());
    assertEquals(0, nth(multi, Choice.class, 0).getSelectedIndex());
    // Editors 2 to 4 of tab 2 set multiple selections, border type and grid lines. Border index 1
    // gives borderType 1.
    pick(tab(customizer, 2, 2), 0, 0);
    pick(tab(customizer, 2, 3), 0, 1);
    pick(tab(customizer, 2, 4), 0, 0);
    assertTrue(bean.getAllowMultipleSelections());
    assertEquals(1, bean.getBorderType());
    assertTrue(bean.getShowGridLines());
  }

  @Test
  public void scrollingTabSetsScrollbarsAndTextColour() {
    // On the scrolling tab, index 0 turns a scrollbar flag off and index 1 on.
    pick(tab(customizer, 3, 0), 0, 0);
    pick(tab(customizer, 3, 1), 0, 0);
    assertFalse(bean.getShowVerticalScroll());
    assertFalse(bean.getShowHorizontalScroll());
    pick(tab(customizer, 3, 0), 0, 1);
    assertTrue(bean.getShowVerticalScroll());
    // Index 4 of the colour choice is red.
    pick(tab(customizer, 3, 2), 0, 4);
    assertEquals(Color.red, bean.getDefaultEnabledTextColor());
  }

  @Test
  public void standardTabSetsSizeShownAndBackground() {
    // The standard tab changes one dimension at a time; the height stays 80.
    type(tab(customizer, 4, 0), 0, "200");
    assertEquals(200, bean.getWidth());
    assertEquals(80, bean.getHeight());
    // A non-number height prints heightError and leaves the bean's height as it was.
    assertEquals(RES.getString("heightError"), printed(() -> type(tab(customizer, 4, 1), 0, "tall")).trim());
    assertEquals(80, bean.getHeight());
    type(tab(customizer, 4, 1), 0, "90");
    assertEquals(200, bean.getWidth());
    assertEquals(90, bean.getHeight());
    pick(tab(customizer, 4, 2), 0, 1);
    assertFalse(bean.isVisible());
    pick(tab(customizer, 4, 3), 0, 0);
    assertEquals(Color.black, bean.getBackground());
  }

  @Test
  public void tabsInOrderShowTheBeansValues() {
    // Six tabs, each with a fixed number of editors; tab 5 is a plain panel whose two labels come
    // from the bundle.
    assertEquals(6, customizer.getTabCount());
    assertEquals(1, customizer.getTabPanel(0).getComponentCount());
    assertEquals(3, customizer.getTabPanel(1).getComponentCount());
    assertEquals(5, customizer.getTabPanel(2).getComponentCount());
    assertEquals(3, customizer.getTabPanel(3).getComponentCount());
    assertEquals(4, customizer.getTabPanel(4).getComponentCount());
    JScapeCustomizerPanel about = (JScapeCustomizerPanel) customizer.getTabPanel(5);
    assertEquals(RES.getString("topLabel"), nth(about, Label.class, 0).getText());
    assertEquals(RES.getString("bottomLabel"), nth(about, Label.class, 1).getText());
    // The items list, the width field and the two mode choices reflect the setup: combo on,
    // multi-column off.
    assertEquals("first", nth(tab(customizer, 0, 0), java.awt.List.class, 0).getItem(0));
    assertEquals("20", nth(tab(customizer, 1, 0), TextField.class, 0).getText());
    assertEquals(0, nth(tab(customizer, 2, 0), Choice.class, 0).getSelectedIndex());
    assertEquals(1, nth(tab(customizer, 2, 1), Choice.class, 0).getSelectedIndex());
    assertEquals("150", nth(tab(customizer, 4, 0), TextField.class, 0).getText());
  }
}
