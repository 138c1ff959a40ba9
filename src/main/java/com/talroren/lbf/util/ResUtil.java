/*
 * Forwards the resource id to ResourceUtils.getString, not the getString2 used by the sibling
 * resource helpers.
 */
package com.talroren.lbf.util;

/**
 * 取字符串资源
 */
public class ResUtil {

    public static String getString(int id) {
        return ResourceUtils.getString(id);
    }
}
