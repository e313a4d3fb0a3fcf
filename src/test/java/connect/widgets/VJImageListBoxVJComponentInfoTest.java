/*
 * Checks the metadata VJImageListBoxVJComponentInfo gives the host. The descriptor must tie
 * VJImageListBox to ImageListBox as its compat class and to its customizer. Every name,
 * description, contact, help link and version must match the resource bundle that the customizer
 * test also reads. The two ports must be trigger in and selection out, and every listed deploy
 * file must be found on the class path.
 */
package connect.widgets;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.util.ResourceBundle;
import org.junit.Test;

public class VJImageListBoxVJComponentInfoTest {

  VJImageListBoxVJComponentInfo info = new VJImageListBoxVJComponentInfo();
  /**
   * Sharing the customizer test's bundle keeps the expected texts in one place.
   */
  ResourceBundle res = ImageListBoxCustomizerTest.RES;

  @Test
  public void componentDescriptor() {
    VJComponentDescriptor descriptor = info.getVJComponentDescriptor();
    assertEquals(VJImageListBox.class, descriptor.getBeanClass());
    assertEquals(ImageListBox.class, descriptor.getValue("compatClass"));
    assertEquals(VJImageListBoxCustomizer.class, descriptor.getCustomizerClass());
    assertEquals(res.getString("jscape"), descriptor.getValue("manufacturerName"));
    assertEquals(res.getString("imageListBox"), descriptor.getDisplayName());
  }

  @Test
  public void triggerInThenSelectionOut() {
    VJPortDescriptor[] ports = info.getVJPortDescriptors();
    // The order matches the component's port indexes: trigger at 0, selection at 1.
    assertEquals(2, ports.length);
    assertEquals(res.getString("triggerPort"), ports[0].getName());
    assertEquals(res.getString("triggerPortDesc"), ports[0].getShortDescription());
    assertEquals(VJPortDescriptor.IN_ONLY, ports[0].getValue("direction"));
    assertEquals(res.getString("selectionPort"), ports[1].getName());
    assertEquals(res.getString("selectionPortDesc"), ports[1].getShortDescription());
    assertEquals(VJPortDescriptor.OUT_ONLY, ports[1].getValue("direction"));
  }

  @Test
  public void iconsIdContactHelpAndVersion() {
    assertNotNull(info.getSmallImage());
    assertNotNull(info.getMediumImage());
    assertNotNull(info.getLargeImage());
    assertEquals(1L, info.getComponentID());
    assertEquals(res.getString("support"), info.getContactInformation());
    // The help URL is compared through its text form.
    assertEquals(res.getString("helpURL"), info.getHelpURL().toString());
    assertEquals(res.getString("version"), info.getVersionID());
  }

  @Test
  public void everyDeployFileIsBuilt() {
    String[] files = info.getDeployFilesList();
    assertEquals(9, files.length);
    // The file name is the failure message, so a missing deploy file is named in the failure.
    for (String file : files)
      assertNotNull(file, getClass().getClassLoader().getResource(file));
  }
}
