// Stand-in for the outside customizer library: the tabbed panel that customizers extend.
package COM.jscape.util.customizer;

public class CustomizerTabbedPanel extends CustomizerBaseTabbedPanel {
}
