package com.talroren.lbf.activity.fixedtimedepositorders;

/**
 * Marker shared by pages shown inside the order activity's tabs.
 */
public interface OrderPageContract {}
// end of interface OrderPageContract
