/*
 * Forwards each resource id to ResourceUtils (getString2, getColor2, getDrawable) and returns the
 * result unchanged, so strings and colours match ResUtils and ResourcesGet.
 */
package com.talroren.lbf.util;

import android.graphics.drawable.Drawable;

/**
 * 应用资源取值，与 ResourceUtils 相同。
 */
public class ResourceUtil {

    public static String getString(int id) { return ResourceUtils.getString2(id); }
    public static int getColor(int id) { return ResourceUtils.getColor2(id); }
    public static Drawable getDrawable(int id) { return ResourceUtils.getDrawable(id); }
}
