// Stand-in for the visual-programming host: the base of a component info; loadImage finds an image
// beside the subclass.
package com.sun.jpropub.vj.vjcomp;

import java.beans.SimpleBeanInfo;

public class SimpleVJComponentInfo extends SimpleBeanInfo {
}
