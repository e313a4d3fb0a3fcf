package connect.widgets;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.StringToBasicOutputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;

import java.awt.Image;
import java.awt.MediaTracker;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Wraps an ImageListBox as a component with ports. A trigger, or a user action, sends the selected
 * item's value through the output port.
 */
public class VJImageListBox extends VJComponent implements ActionJSCompatListener {
  
  VJPort
     inPortTrigger, inPortVisible, outPortGetSelection;
  
  /**
   * -1 means no dynamic visible port is attached.
   */
  int dynamicVisiblePortIndex = -1,
     dynamicEnablePortIndex = -1;
  
  boolean dpVisible = false,
     dpEnable = false;
  
  //Custom ports in run time mode
  VJPort[] customPorts = new VJPort[1], tempCustomPorts = new VJPort[1];
  
  /**
   * values holds the strings sent on selection, indexed like the bean's items. imageTags holds one
   * tag per item, with the text "null" for an item that has no image.
   */
  Vector values = new Vector();
  Vector imageTags = new Vector();
  Vector fileNames = new Vector();
  
  /**
   * init
   * @param initString init string (unused)
   **/
  public void VJComponentInit(String initString) {
    
    // Construct the enclosed component
    ImageListBox enclosedBean = new ImageListBox();
    
    // Add self as listener
    enclosedBean.addActionJSCompatListener(this);
    
    // Construct the input and output transfers
    VJTriggerInputTransfer inputTransfer = new VJTriggerInputTransfer();
    StringToBasicOutputTransfer outputTransfer = new StringToBasicOutputTransfer();
    
    // create ports and initial super class
    try {
      inPortTrigger = new VJPort(this, inputTransfer);
      outPortGetSelection = new VJPort(this, outputTransfer);
      // Port order matters: the trigger is index 0 and the selection output is index 1.
      // receiveMessage treats index 0 as the trigger.
      super.VJComponentInit(enclosedBean, new VJPort[] {inPortTrigger,
         outPortGetSelection});
      super.setTransitional(true);
    } catch (Exception e) {
      System.out.println("Exception occurred: " + e.getMessage());
    }
    
    //Here must set up the code to show the images
    for (int i=0; i< imageTags.size(); i++) {
      if ( !"null".equals(imageTags.elementAt(i))) {
        
        //first use the tag to rebuild the image
        Image image = VJGlobals.getImage(this, getImageTag(i));
        MediaTracker tracker = new MediaTracker(enclosedBean);
        tracker.addImage(image, 0);
        try {
          // Blocks until the image has loaded, so the item is added with its size known. A failure
          // is only logged, and the item is still added.
          tracker.waitForAll();
        } catch (Exception e) {
          System.out.println("exception during loading of image");
        }
        
        // Items are rebuilt with empty text. Only the images come from the saved tags.
        enclosedBean.addItem(image, "");
      } else {
        // An item with no image is still added, so the bean's indices keep matching values.
        enclosedBean.addItem(null, "");
      }
    }
  }
  
  /** ************************************************************************
   ***
   * UNIQUE METHODS
   ***
   ************************************************************************* */
  
  /*
   * METHODS FOR THE ITEMS PROPERTY
   */
  
  /**
   * addValue
   * @param value String to add
   **/
  public void addValue(String value) {
    values.addElement(value);
  }
  
  /**
   * deleteValue
   * @param index index of String to delete
   **/
  public void deleteValue(int index) {
    values.removeElementAt(index);
  }
  
  /**
   * modifyValue
   * @param value String to replace the old String
   * @param index index of String to modify
   **/
  public void modifyValue(String value, int index) {
    values.setElementAt(value, index);
  }
  
  /**
   * getNumberOfValues
   * @return int number of Strings
   **/
  public int getNumberOfValues() {
    return values.size();
  }
  
  /**
   * getValue
   * @return String
   * @param index int index of desired String
   **/
  public String getValue(int index) {
    return (String) values.elementAt(index);
  }
  
  /*
   * METHODS FOR THE IMAGE TAGS PROPERTY
   */
  
  public void addImageTag(String imageTag) {
    imageTags.addElement(imageTag);
  }
  
  public void deleteImageTag(int index) {
    imageTags.removeElementAt(index);
  }
  
  public void modifyImageTag(String imageTag, int index) {
    imageTags.setElementAt(imageTag, index);
  }
  
  public int getNumberOfImageTags() {
    return imageTags.size();
  }
  
  public String getImageTag(int index) {
    return (String) imageTags.elementAt(index);
  }
  
  public void setDynamicVisiblePort(boolean b) {
    try {
      dpVisible = b;
      if (b) {
        VJTriggerInputTransfer inputTransfer = new VJTriggerInputTransfer();
        inPortVisible = new VJPort(this, inputTransfer);
        // Ports are attached to the component only at run time. tempCustomPorts always records the
        // choice, so getCustomPorts reports it in design mode too.
        if (isRunTime())
          setCustomPortAt(0, inPortVisible);
        
        tempCustomPorts[0] = inPortVisible;
      } else {
        if (isRunTime()) {
          setCustomPortAt(0, null);
        }
        tempCustomPorts[0] = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    
  }
  
  public boolean getDynamicVisiblePort() {
    return dpVisible;
  }
  
  /**
   * @param i index of the dynamic visible port, or -1 if there is none
   */
  public void setDynamicVisiblePortIndex(int i) {
    dynamicVisiblePortIndex = i;
  }
  
  public int getDynamicVisiblePortIndex() {
    return dynamicVisiblePortIndex;
  }
  
  public VJPort[] getCustomPorts() {
    return tempCustomPorts;
  }
  
  public void setCustomPortAt(int i, VJPort port) {
    //if port is null delete the existing port
    if (port == null) {
      // Removing when no port is attached still resets the visible-port index to -1.
      if (customPorts[i] != null) {
        removeDynamicPort(customPorts[i]);
        customPorts[i] = null;
      }
      setDynamicVisiblePortIndex( -1);
      return;
    }
    
    if (customPorts[i] != null)
      removeDynamicPort(customPorts[i]);
    addDynamicPort(port);
    customPorts[i] = port;
    // Records the new port's index so receiveMessage can recognise messages that arrive on it.
    setDynamicVisiblePortIndex(port.getIndex());
  }
  
  /** ************************************************************************
   ***
   * END OF UNIQUE METHODS
   ***
   ************************************************************************* */
  
  /**
   * Receives a message from an input port.
   * Port 0 sends the value of the selected item; the dynamic visible
   * port toggles the visibility of the enclosed bean.
   *
   * @param    msg  the message which is received
   * @param    portIndex  the index of the port which has received
   *   the input.
   */
  public void receiveMessage(Object msg, int portIndex) {
    
    ImageListBox enclosedBean = (ImageListBox) getEnclosedBean();
    if (portIndex == 0) {
      try {
        // Any exception, such as a selected index with no matching entry in values, is caught and
        // printed rather than propagated.
        outPortGetSelection.sendMessage(values.elementAt(enclosedBean.
           getSelectedIndex()));
      } catch (Exception e) {
        System.out.println("VJImageListBox Exception while sending message: " +
           e.getMessage());
      }
      
    } else if (portIndex == getDynamicVisiblePortIndex()) {
      // Each message toggles visibility, whatever its content.
      if (enclosedBean.isVisible ())
        enclosedBean.hide();
      
      else
        enclosedBean.show();
    }
    
  }
  
  public void actionPerformed(ActionJSCompatEvent event) {
    ImageListBox enclosedBean = (ImageListBox) getEnclosedBean();
    try {
      outPortGetSelection.sendMessage(values.elementAt(enclosedBean.
         getSelectedIndex()));
    } catch (Exception e) {
      System.out.println("VJImageListBox Exception while sending message: " +
         e.getMessage());
    }
    
  }
  
  /*************************************************************************
   ***
   * SERIALIZATION METHODS
   ***
   ***********************************************************************/
  
  /**
   * Returns the image tags, each followed by "@".
   * This string is brought back during load.
   *
   * @return String      compressed form of data to be saved.
   */
  public String save() {
    String data = "";
    //here it is necessary to save the tags for the images
    for (int i = 0; i < getNumberOfImageTags(); i++) {
      // Tags "a" and "null" save as "a@null@". A tag that contains "@" would come back from load
      // as several tags.
      data += (getImageTag(i)+"@");
    }
    return data;
  }
  
  /**
   * Returns the image tags, each followed by "@".
   *
   * @return String  the saved image tags
   */
  public String saveTransient() {
    String data = "";
    //here it is necessary to save the tags for the images
    for (int i = 0; i < getNumberOfImageTags(); i++) {
      data += (getImageTag(i)+"@");
    }
    return data;
  }
  
  /**
   * This method is used to load the data saved in <code>save</code>.
   * Each "@"-separated token is added as an image tag.
   *
   * @param loadString      string that was saved using <code>save</code>.
   */
  public void load(String loadString) {
    // StringTokenizer skips empty tokens, so an empty tag is dropped and later tags shift
    // position. Tags are appended to any already present, not substituted for them.
    StringTokenizer tk = new StringTokenizer(loadString, "@");
    while (tk.hasMoreTokens()) {
      addImageTag(tk.nextToken());
    }
  }
  
  /**
   * Reloads the images of the enclosed bean from the image tags.
   *
   * @param saveStr      string that was saved using <code>saveTransient</code> (unused)
   */
  public void loadTransient(String saveStr) {
    //need to iterate over the imageTags
    ImageListBox enclosedBean = (ImageListBox) getEnclosedBean();
    for (int i=0; i<imageTags.size(); i++) {
      if ( !"null".equals(imageTags.elementAt(i))) {
        //first use the tag to rebuild the image
        Image image = VJGlobals.getImage(this, getImageTag(i));
        MediaTracker tracker = new MediaTracker(enclosedBean);
        tracker.addImage(image, 0);
        try {
          tracker.waitForAll();
        } catch (Exception e) {
          System.out.println("exception during loading of image");
        }
        // Replaces the image at the same position i, so the tags must stay aligned with the bean's
        // items.
        enclosedBean.setItemImage(i, image);
      }
    }
  }
  
}
