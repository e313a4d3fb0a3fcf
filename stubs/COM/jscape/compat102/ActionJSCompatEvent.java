// Stand-in for the outside event library: the action event that ImageListBox sends.
package COM.jscape.compat102;

public class ActionJSCompatEvent extends AWTJSCompatEvent {

  public ActionJSCompatEvent(Object source) {
    super(source);
  }
}
