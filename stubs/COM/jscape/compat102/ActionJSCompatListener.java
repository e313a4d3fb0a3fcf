// Stand-in for the outside event library: the listener of ActionJSCompatEvent.
package COM.jscape.compat102;

import java.util.EventListener;

public interface ActionJSCompatListener extends EventListener {

  void actionPerformed(ActionJSCompatEvent event);
}
