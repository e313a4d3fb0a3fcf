// Stand-in for the outside event library: deployed with the component, used by no caller here.
package COM.jscape.compat102.fake11;

public class Action_Event extends AWT_Event {
}
