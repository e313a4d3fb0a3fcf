// Stand-in for the outside customizer library: a strip of tab titles over the tab shown. A click on
// a title shows that tab. It places the strip and the tab itself, so it works with no layout manager.
package COM.jscape.util.customizer;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

public class CustomizerBaseTabbedPanel extends Panel {

  private static final int STRIP = 22;

  private Vector titles = new Vector(), panels = new Vector(), enabled = new Vector();
  private int shown = 0;

  public CustomizerBaseTabbedPanel() {
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (e.getY() < STRIP && getTabCount() > 0)
          showTab(e.getX() * getTabCount() / getWidth());
      }
    });
  }

  public void addTabPanel(String title, boolean enable, Panel tab) {
    setTabPanel(title, enable, tab, getTabCount());
  }

  /** Replaces the tab at index, or adds one when index is the tab count. */
  public void setTabPanel(String title, boolean enable, Panel tab, int index) {
    if (index == getTabCount()) {
      titles.addElement(title);
      panels.addElement(tab);
      enabled.addElement(Boolean.valueOf(enable));
    } else {
      titles.setElementAt(title, index);
      panels.setElementAt(tab, index);
      enabled.setElementAt(Boolean.valueOf(enable), index);
    }
    showTab(shown);
  }

  public Panel getTabPanel(int index) {
    return (Panel) panels.elementAt(index);
  }

  public int getTabCount() {
    return panels.size();
  }

  private void showTab(int index) {
    if (index < getTabCount() && ((Boolean) enabled.elementAt(index)).booleanValue()) {
      shown = index;
      removeAll();
      add(getTabPanel(index));
      doLayout();
      validate();
      repaint();
    }
  }

  public void doLayout() {
    if (shown < getTabCount())
      getTabPanel(shown).setBounds(0, STRIP, getWidth(), getHeight() - STRIP);
  }

  public void paint(Graphics g) {
    FontMetrics metrics = g.getFontMetrics();
    for (int i = 0; i < getTabCount(); i++) {
      int x = i * getWidth() / getTabCount(), width = (i + 1) * getWidth() / getTabCount() - x;
      g.setColor(i == shown ? getBackground().brighter() : getBackground());
      g.fillRect(x, 0, width, STRIP);
      g.setColor(Color.darkGray);
      g.drawRect(x, 0, width - 1, STRIP - 1);
      g.setColor(((Boolean) enabled.elementAt(i)).booleanValue() ? Color.black : Color.gray);
      String title = (String) titles.elementAt(i);
      g.drawString(title, x + (width - metrics.stringWidth(title)) / 2,
         (STRIP + metrics.getAscent() - metrics.getDescent()) / 2);
    }
  }
}
