// Stands in for the ChinaPay plugin's CPGlobaInfo: init() clears the plugin's state, including the last pay result.
package com.hxcr.chinapay.util;

public class CPGlobaInfo {

    public static void init() {
        Utils.clearPayResult();
    }
}
