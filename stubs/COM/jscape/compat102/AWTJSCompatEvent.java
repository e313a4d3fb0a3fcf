// Stand-in for the outside event library: the base of its AWT compatibility events.
package COM.jscape.compat102;

public class AWTJSCompatEvent extends JSCompatEvent {

  public AWTJSCompatEvent(Object source) {
    super(source);
  }
}
