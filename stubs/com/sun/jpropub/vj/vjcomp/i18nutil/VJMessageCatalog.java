// Stand-in for the visual-programming host: reads messages from a resource bundle.
package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.ResourceBundle;

public class VJMessageCatalog {

  public static String getMessage(ResourceBundle bundle, String key) {
    return bundle.getString(key);
  }
}
