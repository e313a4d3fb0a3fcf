package connect.widgets;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Supplies the bean descriptor with its customizer class, and the palette icons, for ImageListBox.
 */
public class ImageListBoxBeanInfo extends SimpleBeanInfo {

    /** The class of the bean whose schema we provide */
    private final static Class beanClass = ImageListBox.class;

    /** The customizer class */
    private final static Class customizerClass = ImageListBoxCustomizer.class;
    
    /**
     * Return an explicit BeanDescriptor for ImageListBox.
     *
     * @return The descriptor for the ImageListBox bean which provides
     *         the beanClass and a non-default customizer for the bean
     *
     * @see	BeanDescriptor
     */
    public BeanDescriptor getBeanDescriptor()
	{	return new BeanDescriptor(beanClass, customizerClass);
		}

    /**
     * Returns an ImageListBox Icon
     *
     * @param iconType The style of icon desired (16x16, 32x32, etc.)
     *
     * @return ImageListBoxIcon
     */
    public Image getIcon(int iconType)
	{	if (iconType == BeanInfo.ICON_COLOR_16x16) {
	    return loadImage("ImageListBoxIconColor16.gif");
	} else if (iconType == BeanInfo.ICON_COLOR_32x32) {
	    return loadImage("ImageListBoxIconColor32.gif");
	} else {
	    // Monochrome and other icon types get null, which tells the introspector that no icon of
	    // that kind exists.
	    return null;
	}
		}

}
