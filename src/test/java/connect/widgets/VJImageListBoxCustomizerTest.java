/*
 * These tests open VJImageListBoxCustomizer on a component with the values "a" and "b". They check
 * the tab order, that item edits keep the bean's texts, the component's values and its image tags
 * aligned, and that the connectors checkbox adds and removes the visible port.
 */
package connect.widgets;

import static connect.widgets.Person.*;
import static org.junit.Assert.*;

import COM.jscape.util.customizer.JScapeCustomizerPanel;
import COM.jscape.util.customizer.editor.JSCheckboxEditor;

import java.awt.Container;
import java.awt.TextField;
import org.junit.Test;

public class VJImageListBoxCustomizerTest {

  VJImageListBox component = VJImageListBoxTest.component("a", "b");
  ImageListBox bean = (ImageListBox) component.getUIComponent();
  VJImageListBoxCustomizer customizer = new VJImageListBoxCustomizer();

  {
    // setObject runs in the instance initializer, so each test starts with a customizer already
    // bound.
    customizer.setObject(component);
  }

  @Test
  public void connectorsTabBeforeAboutAndItemsShowValues() {
    // Seven tabs: the connectors checkbox at 5 comes before the about panel at 6.
    assertEquals(7, customizer.getTabCount());
    assertTrue(customizer.getTabPanel(5).getComponent(0) instanceof JSCheckboxEditor);
    assertTrue(customizer.getTabPanel(6) instanceof JScapeCustomizerPanel);
    selectRow(tab(customizer, 0, 0), 1);
    // Selecting a row fills text field 1 with that row's value.
    assertEquals("b", nth(tab(customizer, 0, 0), TextField.class, 1).getText());
  }

  @Test
  public void itemEditsKeepValuesTagsAndItemsAligned() throws Exception {
    Container items = tab(customizer, 0, 0);
    // On this items tab, field 0 holds the text, field 1 the value and field 2 the image path.
    type(items, 0, "C");
    type(items, 1, "c");
    type(items, 2, image());
    press(items, "Add");
    assertEquals("C", bean.getItemText(2));
    assertEquals("c", component.getValue(2));
    assertEquals(image(), component.getImageTag(2));

    selectRow(items, 0);
    type(items, 0, "A2");
    type(items, 1, "a2");
    type(items, 2, image());
    press(items, "Modify");
    assertEquals("A2", bean.getItemText(0));
    assertEquals("a2", component.getValue(0));
    assertEquals(image(), component.getImageTag(0));

    // Deleting the middle row shifts the third item down in all three lists at once.
    selectRow(items, 1);
    press(items, "Delete");
    assertEquals(2, bean.getItemCount());
    assertEquals(2, component.getNumberOfValues());
    assertEquals(2, component.getNumberOfImageTags());
    assertEquals("C", bean.getItemText(1));
    assertEquals("c", component.getValue(1));
    assertEquals(image(), component.getImageTag(1));
  }

  @Test
  public void connectorsCheckboxAddsAndRemovesTheVisiblePort() {
    check(customizer.getTabPanel(5), true);
    assertTrue(component.getDynamicVisiblePort());
    int port = component.getDynamicVisiblePortIndex();
    assertNotNull(component.getPort(port));
    // A message to the visible port hides the bean.
    component.receiveMessage("x", port);
    assertFalse(bean.isVisible());
    check(customizer.getTabPanel(5), false);
    assertFalse(component.getDynamicVisiblePort());
    // Once the checkbox is cleared, the old index no longer has a port.
    assertNull(component.getPort(port));
  }
}
