package connect.widgets;

import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.i18nutil.VJMessageCatalog;

import java.awt.Image;
import java.net.URL;
import java.util.ResourceBundle;

/**
 * Describes VJImageListBox to the VJ environment: its classes, ports, icons, help and the files to
 * deploy with it.
 */
public class VJImageListBoxVJComponentInfo extends SimpleVJComponentInfo
{
    private static final String packageName = "connect.widgets";

    private static ResourceBundle res = null;

    /**
     * If the bundle fails to load, res stays null and the failure is only printed.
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

    public VJImageListBoxVJComponentInfo (){}

    /**
     * Gets the VJComponentDescriptor attribute of the VJImageListBoxVJComponentInfo
     * class
     *
     * @return The VJComponentDescriptor value
     */
    public VJComponentDescriptor getVJComponentDescriptor()
    {
	  try
	  {
	       // Classes are resolved by name at run time. If any is missing, the error is printed and
	       // null is returned instead of a descriptor.
	       Class vjcomponentClass = Class.forName( packageName + ".VJImageListBox" );
	       Class compatClass = Class.forName( packageName + ".ImageListBox" );
	       Class custClass = Class.forName( packageName + ".VJImageListBoxCustomizer" );
	       VJComponentDescriptor desc = new VJComponentDescriptor( vjcomponentClass, compatClass, custClass );
	       desc.setManufacturerName( VJMessageCatalog.getMessage(res,"jscape") );
	       desc.setDisplayName( VJMessageCatalog.getMessage(res,"imageListBox") );
	       return desc;
	  }
	  catch( Exception e )
	  {
	       System.out.println( VJMessageCatalog.getMessage(res,"exceptionMessage") );
	       e.printStackTrace();
	       return null;
	  }
    }

    /**
     * Gets the VJPortDescriptors attribute of the VJImageListBoxVJComponentInfo
     * class
     *
     * @return The VJPortDescriptors value
     */
    public VJPortDescriptor[] getVJPortDescriptors()
    {
	  try
	  {
	       Class vjcomponentClass = Class.forName( packageName + ".VJImageListBox" );
	       // The trigger port only receives and the selection port only sends. The returned array
	       // keeps that order.
	       VJPortDescriptor trigger = new VJPortDescriptor( VJMessageCatalog.getMessage(res,"triggerPort"),
						     VJMessageCatalog.getMessage(res,"triggerPortDesc"),
						     VJPortDescriptor.IN_ONLY,
						     11,
						     vjcomponentClass );
	       VJPortDescriptor selection = new VJPortDescriptor( VJMessageCatalog.getMessage(res,"selectionPort"),
						     VJMessageCatalog.getMessage(res,"selectionPortDesc"),
						     VJPortDescriptor.OUT_ONLY,
						     15,
						     vjcomponentClass );
	       return new VJPortDescriptor[] { trigger, selection };
	  }
	  catch( Exception e )
	  {
	       // Any failure yields null rather than an empty array.
	       System.out.println( VJMessageCatalog.getMessage(res,"exceptionMessage")+e.getMessage() );
	       e.printStackTrace();
	       return null;
	  }
    }

    /**
     * Gets the smallImage attribute of the VJImageListBoxVJComponentInfo class
     *
     * @return The smallImage value
     */
    public Image getSmallImage()
    {
	  return loadImage( "ImageListBoxIconColor16.gif" );
    }

    /**
     * Gets the mediumImage attribute of the VJImageListBoxVJComponentInfo class
     *
     * @return The mediumImage value
     */
    public Image getMediumImage()
    {
	  return loadImage( "ImageListBoxIconColor16.gif" );
    }

    /**
     * Gets the largeImage attribute of the VJImageListBoxVJComponentInfo class
     *
     * @return The largeImage value
     */
    public Image getLargeImage()
    {
	  return loadImage( "ImageListBoxIconColor32.gif" );
    }

    /**
     * Gets the componentID attribute of the VJImageListBoxVJComponentInfo class
     *
     * @return The componentID value
     */
    public long getComponentID()
    {
	  return 1L;
    }

    /**
     * Gets the contactInformation attribute of the VJImageListBoxVJComponentInfo
     * class
     *
     * @return The contactInformation value
     */
    public String getContactInformation()
    {
	  return VJMessageCatalog.getMessage(res,"support");
    }

    /** Gets the HelpURL for this component, or null if it cannot be built.
     */
    public URL getHelpURL()
    {
	  // Null is returned when the message is missing or is not a valid URL. The exception is
	  // dropped.
	  URL helpURL = null;
	  try
	  {
	       helpURL = new URL (VJMessageCatalog.getMessage(res,"helpURL") );
	  }
	  catch (Exception e)
	  {
	  }
	  return helpURL;
    }

    /**
     * Lists the class files, besides the component itself, that must be
     * deployed with this component.
     *
     */
    public String[] getDeployFilesList ()
    {
     // The size must equal the number of entries assigned below. A tenth assignment without
     // growing the array throws ArrayIndexOutOfBoundsException.
     String []deployfiles = new String [9];

     // Paths are slash-separated and relative to the class path root.
     deployfiles[0] = "connect/widgets/ImageListBox.class";
     deployfiles[1] = "connect/widgets/VJImageListBox.class";
     deployfiles[2] = "connect/widgets/ListItem.class";

     //Compat Files
     deployfiles[3] = "COM/jscape/compat102/ActionJSCompatEvent.class";
     deployfiles[4] = "COM/jscape/compat102/AWTJSCompatEvent.class";
     deployfiles[5] = "COM/jscape/compat102/ActionJSCompatListener.class";
     deployfiles[6] = "COM/jscape/compat102/JSCompatEvent.class";
     deployfiles[7] = "COM/jscape/compat102/fake11/AWT_Event.class";
     deployfiles[8] = "COM/jscape/compat102/fake11/Action_Event.class";

     return deployfiles;
    }

    public String getVersionID() {
      // The version text comes from the bundle, not from the code.
      return (VJMessageCatalog.getMessage(res, "version") );
    }
}
