/*
 * Looks up colors and strings by resource id through the application's Resources, which are
 * fetched on first use and kept in a static field.
 */
package com.talroren.library.util.resources;

import android.content.res.Resources;

import com.talroren.library.application.BaseApplication;

public class ResourceUtils {

    private static Resources resources;

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    private static Resources getResources() {
        if (null == resources) {
            resources = BaseApplication.getInstance().getResources();
        }
        return resources;
    }
}
