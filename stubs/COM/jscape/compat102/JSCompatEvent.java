// Stand-in for the outside event library: the base of its compatibility events.
package COM.jscape.compat102;

import java.util.EventObject;

public class JSCompatEvent extends EventObject {

  public JSCompatEvent(Object source) {
    super(source);
  }
}
