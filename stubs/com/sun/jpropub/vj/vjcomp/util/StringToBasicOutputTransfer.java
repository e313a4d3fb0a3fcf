// Stand-in for the visual-programming host: the transfer of an output port that sends strings.
package com.sun.jpropub.vj.vjcomp.util;

public class StringToBasicOutputTransfer {
}
