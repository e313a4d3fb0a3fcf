package connect.widgets;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * A list box whose items show an image and a text. A click selects an item and a double-click sends
 * an ActionJSCompatEvent to the listeners. The items can also flow in columns, or be shown as a
 * combo box whose button opens the item list under the box.
 */
public class ImageListBox extends Panel implements MouseListener, AdjustmentListener {
  
  private static final int GAP = 2, BAR = 16, BUTTON = 16;
  
  private Vector items = new Vector();
  private Vector listeners = new Vector();
  
  private int imageWidth = 16, imageHeight = 16, borderType = 0;
  private boolean comboMode, multiColumnMode, allowMultipleSelections, showGridLines,
     showVerticalScroll = true, showHorizontalScroll = true;
  private Color defaultEnabledTextColor = Color.black;
  
  private Scrollbar vertical = new Scrollbar(Scrollbar.VERTICAL),
     horizontal = new Scrollbar(Scrollbar.HORIZONTAL);
  
  /** The part of the box that shows items, inside the border and the scrollbars. */
  private int viewWidth, viewHeight;
  
  /** The widest item's width, measured at each layout. */
  private int cellWidth;
  
  //combo mode: the item list opened under the box, and its window
  private Window dropDown;
  private ImageListBox dropDownList;
  
  public ImageListBox() {
    setLayout(null);
    setBackground(Color.white);
    setFont(new Font("Dialog", Font.PLAIN, 12));
    add(vertical);
    add(horizontal);
    vertical.addAdjustmentListener(this);
    horizontal.addAdjustmentListener(this);
    addMouseListener(this);
  }
  
  /*
   * ITEMS
   */
  
  public void addItem(Image image, String text) {
    items.addElement(new ListItem(text, image));
    refresh();
  }
  
  public void delItem(int index) {
    items.removeElementAt(index);
    refresh();
  }
  
  public void changeText(int index, String text) {
    item(index).text = text;
    refresh();
  }
  
  public void changeImage(int index, Image image) {
    item(index).image = image;
    repaint();
  }
  
  public void setItemImage(int index, Image image) {
    changeImage(index, image);
  }
  
  public int getItemCount() {
    return items.size();
  }
  
  public String getItemText(int index) {
    return item(index).text;
  }
  
  public Image getItemImage(int index) {
    return item(index).image;
  }
  
  private ListItem item(int index) {
    return (ListItem) items.elementAt(index);
  }
  
  /**
   * @return the selected index, or -1 when no item or several items are selected
   */
  public int getSelectedIndex() {
    int selected = -1;
    for (int i = 0; i < items.size(); i++) {
      if (item(i).selected) {
        if (selected >= 0)
          return -1;
        selected = i;
      }
    }
    return selected;
  }
  
  public void addActionJSCompatListener(ActionJSCompatListener listener) {
    listeners.addElement(listener);
  }
  
  /*
   * PROPERTIES
   */
  
  public int getImageWidth() {
    return imageWidth;
  }
  
  public void setImageWidth(int imageWidth) {
    this.imageWidth = imageWidth;
    refresh();
  }
  
  public int getImageHeight() {
    return imageHeight;
  }
  
  public void setImageHeight(int imageHeight) {
    this.imageHeight = imageHeight;
    refresh();
  }
  
  public boolean getComboMode() {
    return comboMode;
  }
  
  public void setComboMode(boolean comboMode) {
    this.comboMode = comboMode;
    refresh();
  }
  
  public boolean getMultiColumnMode() {
    return multiColumnMode;
  }
  
  public void setMultiColumnMode(boolean multiColumnMode) {
    this.multiColumnMode = multiColumnMode;
    refresh();
  }
  
  public boolean getAllowMultipleSelections() {
    return allowMultipleSelections;
  }
  
  public void setAllowMultipleSelections(boolean allowMultipleSelections) {
    this.allowMultipleSelections = allowMultipleSelections;
    refresh();
  }
  
  /**
   * @return 0 for a border, 1 for none
   */
  public int getBorderType() {
    return borderType;
  }
  
  public void setBorderType(int borderType) {
    this.borderType = borderType;
    refresh();
  }
  
  public boolean getShowGridLines() {
    return showGridLines;
  }
  
  public void setShowGridLines(boolean showGridLines) {
    this.showGridLines = showGridLines;
    refresh();
  }
  
  public boolean getShowVerticalScroll() {
    return showVerticalScroll;
  }
  
  public void setShowVerticalScroll(boolean showVerticalScroll) {
    this.showVerticalScroll = showVerticalScroll;
    refresh();
  }
  
  public boolean getShowHorizontalScroll() {
    return showHorizontalScroll;
  }
  
  public void setShowHorizontalScroll(boolean showHorizontalScroll) {
    this.showHorizontalScroll = showHorizontalScroll;
    refresh();
  }
  
  public Color getDefaultEnabledTextColor() {
    return defaultEnabledTextColor;
  }
  
  public void setDefaultEnabledTextColor(Color defaultEnabledTextColor) {
    this.defaultEnabledTextColor = defaultEnabledTextColor;
    refresh();
  }
  
  public void setFont(Font font) {
    super.setFont(font);
    refresh();
  }
  
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    doLayout();
  }
  
  private void refresh() {
    doLayout();
    repaint();
  }
  
  /*
   * LAYOUT AND PAINTING
   */
  
  public Dimension getPreferredSize() {
    return new Dimension(150, 4 * rowHeight() + 2 * inset());
  }
  
  private int inset() {
    return (borderType == 0) ? 2 : 0;
  }
  
  private int rowHeight() {
    return Math.max(imageHeight, getFontMetrics(getFont()).getHeight()) + 2 * GAP;
  }
  
  private int widest() {
    FontMetrics metrics = getFontMetrics(getFont());
    int widest = 0;
    for (int i = 0; i < items.size(); i++)
      widest = Math.max(widest, metrics.stringWidth(item(i).text));
    return imageWidth + widest + 3 * GAP;
  }
  
  /**
   * @return where the item stands among all items: in a list, or flowing down, then across, in
   *         columns that fill the height
   */
  private Rectangle cell(int index) {
    int row = rowHeight();
    if (!multiColumnMode)
      return new Rectangle(0, index * row, Math.max(viewWidth, cellWidth), row);
    int rows = Math.max(1, viewHeight / row);
    return new Rectangle(index / rows * cellWidth, index % rows * row, cellWidth, row);
  }
  
  /**
   * Sets the view for the scrollbars shown and returns the room all items take.
   */
  private Rectangle content(boolean showVertical, boolean showHorizontal) {
    viewWidth = getWidth() - 2 * inset() - (showVertical ? BAR : 0);
    viewHeight = getHeight() - 2 * inset() - (showHorizontal ? BAR : 0);
    Rectangle content = new Rectangle();
    for (int i = 0; i < items.size(); i++)
      content.add(cell(i));
    return content;
  }
  
  /**
   * Shows a scrollbar where the items don't fit and its flag allows one. One scrollbar takes room
   * from the other direction, hence the second pass.
   */
  public void doLayout() {
    boolean showVertical = false, showHorizontal = false;
    cellWidth = widest();
    Rectangle content = content(false, false);
    for (int pass = 0; pass < 2; pass++) {
      showVertical = !comboMode && showVerticalScroll && content.height > viewHeight;
      showHorizontal = !comboMode && showHorizontalScroll && content.width > viewWidth;
      content = content(showVertical, showHorizontal);
    }
    vertical.setVisible(showVertical);
    vertical.setBounds(inset() + viewWidth, inset(), BAR, viewHeight);
    vertical.setValues(vertical.getValue(), viewHeight, 0, content.height);
    vertical.setUnitIncrement(rowHeight());
    horizontal.setVisible(showHorizontal);
    horizontal.setBounds(inset(), inset() + viewHeight, viewWidth, BAR);
    horizontal.setValues(horizontal.getValue(), viewWidth, 0, content.width);
  }
  
  /**
   * @return the index of the item at a point of the box, or -1
   */
  private int itemAt(int x, int y) {
    if (x < inset() || y < inset() || x >= inset() + viewWidth || y >= inset() + viewHeight)
      return -1;
    for (int i = 0; i < items.size(); i++)
      if (cell(i).contains(x - inset() + scrollX(), y - inset() + scrollY()))
        return i;
    return -1;
  }
  
  private int scrollX() {
    return horizontal.isVisible() ? horizontal.getValue() : 0;
  }
  
  private int scrollY() {
    return vertical.isVisible() ? vertical.getValue() : 0;
  }
  
  public void paint(Graphics g) {
    Graphics view = g.create(inset(), inset(), viewWidth, viewHeight);
    if (comboMode) {
      // The selected item, then the drop-down button.
      int width = viewWidth - BUTTON;
      if (getSelectedIndex() >= 0)
        paintItem(view, getSelectedIndex(), new Rectangle(0, 0, width, viewHeight));
      view.setColor(Color.lightGray);
      view.fill3DRect(width, 0, BUTTON, viewHeight, true);
      view.setColor(Color.black);
      int x = width + BUTTON / 2, y = viewHeight / 2;
      view.fillPolygon(new int[] {x - 4, x + 4, x}, new int[] {y - 2, y - 2, y + 2}, 3);
    } else {
      for (int i = 0; i < items.size(); i++) {
        Rectangle cell = cell(i);
        cell.translate( -scrollX(), -scrollY());
        paintItem(view, i, cell);
      }
    }
    view.dispose();
    
    if (borderType == 0) {
      g.setColor(Color.gray);
      g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, false);
      g.draw3DRect(1, 1, getWidth() - 3, getHeight() - 3, false);
    }
  }
  
  private void paintItem(Graphics g, int index, Rectangle cell) {
    ListItem item = item(index);
    boolean highlight = item.selected && !comboMode;
    if (highlight) {
      g.setColor(SystemColor.textHighlight);
      g.fillRect(cell.x, cell.y, cell.width, cell.height);
    }
    // The image's room is kept when the item has none.
    if (item.image != null)
      g.drawImage(item.image, cell.x + GAP, cell.y + (cell.height - imageHeight) / 2, imageWidth,
         imageHeight, this);
    FontMetrics metrics = getFontMetrics(getFont());
    g.setFont(getFont());
    g.setColor(highlight ? SystemColor.textHighlightText : defaultEnabledTextColor);
    g.drawString(item.text, cell.x + imageWidth + 2 * GAP,
       cell.y + (cell.height - metrics.getHeight()) / 2 + metrics.getAscent());
    if (showGridLines) {
      g.setColor(Color.lightGray);
      g.drawLine(cell.x, cell.y + cell.height - 1, cell.x + cell.width - 1, cell.y + cell.height - 1);
      if (multiColumnMode)
        g.drawLine(cell.x + cell.width - 1, cell.y, cell.x + cell.width - 1, cell.y + cell.height - 1);
    }
  }
  
  /*
   * EVENTS
   */
  
  /**
   * A click selects the item under it, or with multiple selections toggles it; a double-click sends
   * the action. In combo mode a click opens or closes the item list, and a pick in that list
   * selects the item, closes the list and sends the action.
   */
  public void mousePressed(MouseEvent e) {
    if (e.getSource() == dropDownList) {
      if (dropDownList.itemAt(e.getX(), e.getY()) >= 0) {
        dropDown.setVisible(false);
        repaint();
        fireAction();
      }
    } else if (comboMode) {
      showDropDown(dropDown == null || !dropDown.isVisible());
    } else {
      int index = itemAt(e.getX(), e.getY());
      if (index >= 0 && e.getClickCount() >= 2)
        fireAction();
      else if (index >= 0)
        select(index);
    }
  }
  
  private void select(int index) {
    for (int i = 0; i < items.size(); i++) {
      if (i == index)
        item(i).selected = !(allowMultipleSelections && item(i).selected);
      else if (!allowMultipleSelections)
        item(i).selected = false;
    }
    repaint();
  }
  
  private void fireAction() {
    ActionJSCompatEvent event = new ActionJSCompatEvent(this);
    for (int i = 0; i < listeners.size(); i++)
      ((ActionJSCompatListener) listeners.elementAt(i)).actionPerformed(event);
  }
  
  /**
   * The item list of combo mode is a list-mode box on the same items, in a window under this box.
   */
  private void showDropDown(boolean show) {
    if (dropDown == null) {
      Container owner = getParent();
      while (owner != null && !(owner instanceof Window))
        owner = owner.getParent();
      dropDown = new Window((Window) owner);
      dropDownList = new ImageListBox();
      dropDownList.items = items;
      dropDownList.addMouseListener(this);
      dropDown.add(dropDownList);
    }
    if (show) {
      dropDownList.imageWidth = imageWidth;
      dropDownList.imageHeight = imageHeight;
      dropDownList.showGridLines = showGridLines;
      dropDownList.defaultEnabledTextColor = defaultEnabledTextColor;
      dropDownList.setBackground(getBackground());
      dropDownList.setFont(getFont());
      Point where = getLocationOnScreen();
      dropDown.setBounds(where.x, where.y + getHeight(), getWidth(),
         Math.max(1, Math.min(items.size(), 6)) * rowHeight() + 4);
      dropDown.validate();
    }
    dropDown.setVisible(show);
  }
  
  public void mouseClicked(MouseEvent e) {
  }
  
  public void mouseReleased(MouseEvent e) {
  }
  
  public void mouseEntered(MouseEvent e) {
  }
  
  public void mouseExited(MouseEvent e) {
  }
  
  public void adjustmentValueChanged(AdjustmentEvent e) {
    repaint();
  }
}
