// Stand-in for the visual-programming host: the transfer of an input port that any message triggers.
package com.sun.jpropub.vj.vjcomp.util;

public class VJTriggerInputTransfer {
}
