/*
 * Adapts the image list box customizer to a wiring environment. setObject takes the wrapper
 * component, passes its inner UI component to the base customizer and fills the items editor with
 * the wrapper's values. It also puts a connectors tab with a visibility checkbox into the last tab
 * slot and re-adds the displaced panel at the end. propertyChange then mirrors checkbox toggles
 * and item add, delete and modify events into the wrapper before the base class sees them.
 * setObject must run before any event arrives, because the handlers use the fields it sets.
 */
package connect.widgets;

import COM.jscape.util.customizer.editor.JSCheckboxEditor;
import COM.jscape.util.customizer.editor.JSIndexedStringEditor;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJCustomizer;
import com.sun.jpropub.vj.vjcomp.VJDynamicPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

public class VJImageListBoxCustomizer extends ImageListBoxCustomizer
			implements VJCustomizer, PropertyChangeListener
{
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    private ImageListBox target;

    private VJImageListBox listBox;

    private Panel tempPanel;

    private Panel dynamicPinsTab;

    private JSCheckboxEditor dynamicVisible;

    private JSCheckboxEditor dynamicEnable;

    private static ResourceBundle res = null;

    /**
     * If the bundle lookup throws, res stays null and only a console message is printed.
     */
    static
    {
	  try
	  {
	       res = java.util.ResourceBundle.getBundle(
		    "connect.widgets.VJImageListBoxDesignTimeMsgs" );
	  }
	  catch( Exception e )
	  {
	       System.out.println( "Error getting resource bundle" );
	  }
    }

    /**
     *Constructor for VJImageListBoxCustomizer
     */
    public VJImageListBoxCustomizer()
    {
	  super();
	  // A null layout means child components are placed by explicit bounds rather than by a layout
	  // manager.
	  this.setLayout(null);
    }


    /**
     * Sets the object attribute of the VJImageListBoxCustomizer object
     *
     * @param obj
     */
    public void setObject( Object obj )
    {
	  this.listBox = (VJImageListBox)obj;
	  // The base customizer edits this inner component directly, while the wrapper keeps the
	  // values and image tags used by the wiring side.
	  this.target = (ImageListBox)listBox.getUIComponent();

	  super.setObject( target );

	  // Seeding the editor with the wrapper's existing values makes the item list match the
	  // component being customized.
	  super.tab1Items.setShowValues( true );
	  for( int i=0; i<listBox.getNumberOfValues(); i++ )
	  {
	       super.tab1Items.addValues( listBox.getValue(i) );
	  }

	  dynamicPinsTab = new Panel();
	  this.dynamicVisible = new JSCheckboxEditor();
	  this.dynamicVisible.addPropertyChangeListener( this );
	  this.dynamicVisible.setLabel
	      (VJMessageCatalog.getMessage(res,"visible") );
	  // The checkbox starts out showing whether the wrapper already has its dynamic visible port.
	  if( this.listBox.getDynamicVisiblePort() )
	       this.dynamicVisible.setState( true );
	  else
	       this.dynamicVisible.setState( false );

	  dynamicPinsTab.add( this.dynamicVisible );

	  // The last panel is saved before being replaced, then re-added under a new title. With 3
	  // tabs, slot 2 becomes connectors and the old panel moves to slot 3.
	  tempPanel = getTabPanel( getTabCount() - 1 );

	  setTabPanel( VJMessageCatalog.getMessage(res,"connectors"), true, dynamicPinsTab,
	      getTabCount() - 1 );
	  addTabPanel( VJMessageCatalog.getMessage( res,"jscape" ), true, tempPanel );

    }

    /**
     * No commit step is needed because propertyChange applies each edit at once.
     */
    public boolean isCommitNotificatonNeeded() {return false;}
    public void commitChanges() {}

    /**
     * Gets called when the values in the customizer are changed
     *
     * @param evt	PropertyChangeEvent
     */
    public void propertyChange( PropertyChangeEvent evt )
    {
	  if( evt.getSource() == this.dynamicVisible )
	  {
	       try
	       {
		    listBox.setDynamicVisiblePort( ( ( Boolean ) evt.getNewValue() ).booleanValue() );
		    if( ( ( Boolean ) evt.getNewValue() ).booleanValue() )
		    {
			 VJPort dynamicVisiblePin[] = listBox.getCustomPorts();
			 VJDynamicPortDescriptor dynamicVisiblePinDesc = new VJDynamicPortDescriptor( dynamicVisiblePin[ 0 ],
			     VJMessageCatalog.getMessage(res,"visiblePort"),
			     VJMessageCatalog.getMessage(res,"visiblePortDesc"), VJPortDescriptor.IN_ONLY,
			     1, listBox.getClass() );
			 // Checked installs the first custom port in slot 0; unchecked clears slot 0 with
			 // null.
			 listBox.setCustomPortAt(0, dynamicVisiblePin[0] );
		    }
		    else
			 listBox.setCustomPortAt(0, null);
	       }
	       catch( Exception e )
	       {
		    e.printStackTrace();
	       }
	  }
	  else if( evt.getSource() == super.tab1Items )
	  {
	       // For item events, the old value holds the editor's operation code and the new value
	       // holds its payload.
	       if( ((Integer)evt.getOldValue()).intValue() == JSIndexedStringEditor.ADD )
	       {
		    Object[] options = (Object[])evt.getNewValue();
		    // The image tag and file name are read from the last editor entries, the ones just
		    // appended by this add.
		    this.listBox.addValue((String)options[1]);
		    this.listBox.addImageTag(VJGlobals.addResource(listBox,
		       super.tab1Items.getImageTag( super.tab1Items.getNumberOfImageTags() - 1 ),
		       super.tab1Items.getFileName( super.tab1Items.getNumberOfFileNames() - 1) ) );

	       }
	       else if( ((Integer)evt.getOldValue()).intValue() == JSIndexedStringEditor.DELETE )
	       {
		    // Removing the value and the tag at the same index keeps the two wrapper lists
		    // aligned.
		    this.listBox.deleteValue((Integer)(evt.getNewValue()));
		    this.listBox.deleteImageTag( (Integer)evt.getNewValue() );
	       }
	       else if( ((Integer)evt.getOldValue()).intValue() == JSIndexedStringEditor.MODIFY )
	       {
		    // Payload layout is options[0] for the index and options[2] for the new value.
		    Object[] options = (Object[])evt.getNewValue();
		    this.listBox.modifyValue((String)options[2],((Integer)options[0]).intValue());
		    // The image at the edited index is registered again as a resource, and its tag
		    // replaces the tag at that index.
		    this.listBox.modifyImageTag(VJGlobals.addResource(listBox,
		       super.tab1Items.getImageTag( ((Integer)options[0]).intValue()),
		       super.tab1Items.getFileName( ((Integer)options[0]).intValue()) ),
						((Integer)options[0]).intValue() );
	       }

	       super.propertyChange( evt );
	       // Returning here keeps the base class from handling the same items event a second time.
	       return;
	  }
	  super.propertyChange( evt );
    }
}
