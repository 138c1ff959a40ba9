// Stands in for the ChinaPay plugin's Utils: the package name the plugin answers to and the result it leaves; with
// no pay plugin no result is ever set.
package com.hxcr.chinapay.util;

public class Utils {

    private static String packageName;
    private static String payResult;

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static String getPayResult() {
        return payResult;
    }

    static void clearPayResult() {
        payResult = null;
    }
}
