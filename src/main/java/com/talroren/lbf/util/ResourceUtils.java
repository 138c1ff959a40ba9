package com.talroren.lbf.util;

import android.content.res.Resources;

import com.talroren.lbf.application.ZApplication;

public class ResourceUtils {
    private static Resources resources;

    public static int getColor2(int colorId) {
        return getResources2().getColor(colorId);
    }
    public static String getString2(int id) {
        return getResources2().getString(id);
    }

    /**
     * Resources are cached after the first call, so ZApplication must already be initialised by
     * then.
     */
    private static Resources getResources2() {
        if (null == resources) {
            resources = ZApplication.getInstance2().getApplicationContext().getResources();
        }

        return resources;
    }
}
