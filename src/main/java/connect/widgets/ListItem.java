package connect.widgets;

import java.awt.Image;

/**
 * One item of an ImageListBox: its text, its image (null for none) and whether it is selected.
 */
class ListItem {

  String text;
  Image image;
  boolean selected;

  ListItem(String text, Image image) {
    this.text = text;
    this.image = image;
  }
}
