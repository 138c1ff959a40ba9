/*
 * Gives static access to the application's colors, strings and drawables, using one Resources
 * object fetched from ZApplication on first use; the extra getString and getColor forms only
 * forward.
 */
package com.talroren.lbf.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.talroren.lbf.application.ZApplication;

public class ResourceUtils {
    private static Resources resources;

    public static int getColor2(int colorId) {
        return getResources2().getColor(colorId);
    }
    public static String getString2(int id) {
        return getResources2().getString(id);
    }

    public static String getString(int id) { return getString2(id); }
    public static String getString4(int id) { return getString2(id); }
    public static String getResString(int id) { return getString2(id); }
    public static String getResourcesString(int id) { return getString2(id); }
    public static int getColor(int colorId) { return getColor2(colorId); }
    public static int getColor3(int colorId) { return getColor2(colorId); }

    public static Drawable getDrawable(int id) {
        return getResources2().getDrawable(id);
    }

    private static Resources getResources2() {
        if (null == resources) {
            // The application context's Resources are fetched once and reused; the first call goes
            // through ZApplication.getInstance2(), without locking.
            resources = ZApplication.getInstance2().getApplicationContext().getResources();
        }

        return resources;
    }
}
