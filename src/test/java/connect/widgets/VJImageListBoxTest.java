/*
 * Tests VJImageListBox through the host's component calls. The component helper runs init, then
 * fills the ImageListBox bean with items showing each value upper-cased, while the component keeps
 * the lower-case value and an image tag of "null". It then sets the bean to its preferred size.
 * The tests wire output port 1 to a vector, drive the bean with clicks and with messages on port 0
 * or the dynamic visible port, and round-trip image tags through save and load.
 */
package connect.widgets;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.globals.VJGlobals;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.Vector;
import org.junit.Test;

public class VJImageListBoxTest {

  static VJImageListBox component(String... values) {
    VJImageListBox component = new VJImageListBox();
    // Init must come first: it creates the bean that getUIComponent returns below.
    component.VJComponentInit("");
    ImageListBox bean = (ImageListBox) component.getUIComponent();
    for (String value : values) {
      bean.addItem(null, value.toUpperCase());
      component.addValue(value);
      // "null" is the tag VJGlobals.addResource returns for a missing resource, so every item
      // starts with no image.
      component.addImageTag("null");
    }
    bean.setSize(bean.getPreferredSize());
    return component;
  }

  @Test
  public void initBuildsTheBeanAndItsPorts() {
    VJImageListBox component = component();
    assertTrue(component.getUIComponent() instanceof ImageListBox);
    assertSame(component.getUIComponent(), component.getEnclosedBean());
    assertSame(component.inPortTrigger, component.getPort(0));
    assertSame(component.outPortGetSelection, component.getPort(1));
  }

  @Test
  public void triggerSendsTheSelectedValue() {
    VJImageListBox component = component("a", "b");
    Vector sent = Person.wire(component, 1);
    // A single click only selects item 1; the expected "[b]" holds one message, which the trigger
    // on port 0 sends.
    Person.click((ImageListBox) component.getUIComponent(), 1, 1);
    component.receiveMessage("go", 0);
    assertEquals("[b]", sent.toString());
  }

  @Test
  public void triggerWithNothingSelectedSendsNothing() {
    VJImageListBox component = component("a");
    Vector sent = Person.wire(component, 1);
    // With no item selected, the trigger prints a message with this prefix instead of sending
    // anything, so the wired vector stays empty.
    assertTrue(Person.printed(() -> component.receiveMessage("go", 0))
       .startsWith("VJImageListBox Exception while sending message: "));
    assertTrue(sent.isEmpty());
  }

  @Test
  public void doubleClickSendsTheItemsValue() {
    VJImageListBox component = component("a", "b");
    Vector sent = Person.wire(component, 1);
    Person.click((ImageListBox) component.getUIComponent(), 0, 1);
    // The second click, with 2 as its last argument, is the double click; it alone sends "a",
    // since the first click adds nothing to the vector.
    Person.click((ImageListBox) component.getUIComponent(), 0, 2);
    assertEquals("[a]", sent.toString());
  }

  @Test
  public void visiblePortAtRunTimeTogglesTheBean() {
    VJImageListBox component = component();
    component.setRunTime(true);
    component.setDynamicVisiblePort(true);
    int port = component.getDynamicVisiblePortIndex();
    // Ports 0 and 1 are taken, and addDynamicPort gives the next index after the highest in use,
    // so the visible port gets 2.
    assertEquals(2, port);
    assertSame(component.getCustomPorts()[0], component.getPort(port));
    // Each message on the visible port toggles the bean: the first hides it, the second shows it
    // again.
    component.receiveMessage("x", port);
    assertFalse(component.getUIComponent().isVisible());
    component.receiveMessage("x", port);
    assertTrue(component.getUIComponent().isVisible());
    component.setDynamicVisiblePort(false);
    assertEquals(-1, component.getDynamicVisiblePortIndex());
    assertNull(component.getPort(port));
  }

  @Test
  public void savedTagsBringTheImagesBack() throws Exception {
    Image image = Toolkit.getDefaultToolkit().getImage(Person.image());
    VJImageListBox component = component("a", "b");
    // addResource with a file name returns that name as the tag, so save writes each tag followed
    // by "@": "null@" for item 0, then the path and "@" for item 1.
    component.modifyImageTag(VJGlobals.addResource(component, image, Person.image()), 1);
    assertEquals("null@" + Person.image() + "@", component.save());
    assertEquals(component.save(), component.saveTransient());

    VJImageListBox loaded = new VJImageListBox();
    // Loading before init lets init build the bean from the saved tags. Item 1 gets back the very
    // Image kept under its tag.
    loaded.load(component.save());
    loaded.VJComponentInit("");
    ImageListBox bean = (ImageListBox) loaded.getUIComponent();
    assertEquals(2, bean.getItemCount());
    assertNull(bean.getItemImage(0));
    assertSame(image, bean.getItemImage(1));

    ((ImageListBox) component.getUIComponent()).changeImage(1, null);
    // After item 1's image is cleared, loadTransient restores it from the tags.
    component.loadTransient(component.saveTransient());
    assertNull(((ImageListBox) component.getUIComponent()).getItemImage(0));
    assertSame(image, ((ImageListBox) component.getUIComponent()).getItemImage(1));
  }
}
