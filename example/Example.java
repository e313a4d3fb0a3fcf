/*
 * Shows the image list box the way a host would: a frame holds a null-layout design surface with
 * the bean on it, and the bean's customizer to the east. The bean class, the customizer class and
 * the frame icon all come from the host's descriptor. With "vj" as the first argument, the
 * descriptor comes from VJImageListBoxVJComponentInfo. The component is then initialized, its port
 * 1 is wired to a label, and two buttons send messages to its ports. Any other argument, or none,
 * takes the descriptor from Introspector on ImageListBox. Both paths end in the same frame
 * assembly.
 */
import connect.widgets.ImageListBox;
import connect.widgets.VJImageListBox;
import connect.widgets.VJImageListBoxVJComponentInfo;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.Introspector;

/**
 * Starts the image list box as each of its hosts would: "builder" (the default) plays a JavaBeans
 * builder tool, "vj" the visual-programming host. It does the hosts' part and no more.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    Frame frame = new Frame("Image list box");
    Panel surface = new Panel(null); // a design surface has no layout manager
    // Without a layout manager, pack cannot size the surface from its children, so the surface's
    // preferred size is set by hand.
    surface.setPreferredSize(new Dimension(220, 300));
    Customizer customizer;
    Image icon;

    if (args.length > 0 && args[0].equals("vj")) {
      VJImageListBoxVJComponentInfo info = new VJImageListBoxVJComponentInfo();
      VJComponentDescriptor descriptor = info.getVJComponentDescriptor();
      VJImageListBox component = (VJImageListBox) descriptor.getBeanClass().newInstance();
      component.VJComponentInit("");
      place(surface, component.getUIComponent());
      // The customizer class must produce a Component, because the frame adds the customizer at
      // its east edge further down.
      customizer = (Customizer) descriptor.getCustomizerClass().newInstance();
      customizer.setObject(component);
      icon = info.getSmallImage();

      // The selection port is wired to a label that shows each message it sends.
      Label received = new Label("Selection port: (nothing yet)");
      // A minimal sink component: each message that arrives on its one input port is written into
      // the label.
      VJComponent label = new VJComponent() {
        public void receiveMessage(Object msg, int portIndex) {
          received.setText("Selection port: " + msg);
        }
      };
      VJPort in = new VJPort(label, null);
      label.VJComponentInit(received, new VJPort[] {in});
      // Messages that the component sends from port 1 now reach the sink's receiveMessage.
      component.getPort(1).connect(in);

      Button trigger = new Button("Trigger");
      // The trigger message goes to port 0.
      trigger.addActionListener(e -> component.receiveMessage("trigger", 0));
      Button visible = new Button("Visible port");
      visible.addActionListener(e -> {
        // A negative index is taken as no visible port, and then nothing is sent.
        if (component.getDynamicVisiblePortIndex() >= 0)
          component.receiveMessage("toggle", component.getDynamicVisiblePortIndex());
      });
      Panel controls = new Panel();
      controls.add(trigger);
      controls.add(visible);
      controls.add(received);
      frame.add(controls, BorderLayout.SOUTH);
    } else {
      BeanInfo info = Introspector.getBeanInfo(ImageListBox.class);
      BeanDescriptor descriptor = info.getBeanDescriptor();
      // place returns the bean, so the same instance is placed on the surface and handed to the
      // customizer.
      Component bean = place(surface, (Component) descriptor.getBeanClass().newInstance());
      customizer = (Customizer) descriptor.getCustomizerClass().newInstance();
      customizer.setObject(bean);
      icon = info.getIcon(BeanInfo.ICON_COLOR_16x16);
    }

    frame.add(surface, BorderLayout.CENTER);
    frame.add((Component) customizer, BorderLayout.EAST);
    frame.setIconImage(icon);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }

  /** Places the bean at its preferred size, as a builder does on its design surface. */
  private static Component place(Panel surface, Component bean) {
    // ImageListBox answers with 150 wide and 4 rows plus the border. For example, 20-pixel rows
    // give 84 high. Its setBounds also lays out the scrollbars.
    bean.setBounds(10, 10, bean.getPreferredSize().width, bean.getPreferredSize().height);
    surface.add(bean);
    return bean;
  }
}
