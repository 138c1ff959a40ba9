package com.talroren.lbf.activity.fixedtimedepositorders;

/**
 * Marker contract for the order activity; it has no members.
 */
public interface OrderActivityContract {}
// end of interface OrderActivityContract
