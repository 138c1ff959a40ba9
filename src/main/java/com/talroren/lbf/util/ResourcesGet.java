/*
 * Forwards ids to ResourceUtils.getString2 and getColor2, the same targets that ResUtils and
 * ResourceUtil use.
 */
package com.talroren.lbf.util;

/**
 * 应用资源取值，与 ResourceUtils 相同。
 */
public class ResourcesGet {

    public static String getString(int id) { return ResourceUtils.getString2(id); }
    public static int getColor(int id) { return ResourceUtils.getColor2(id); }
}
