/*
 * Returns the screen height in pixels through ScreenUtils.getHeight.
 */
package com.syreno.libs.util;

import com.syreno.libs.utils.ScreenUtils;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static int getScreenHeight() {
        return ScreenUtils.getHeight();
    }
}
