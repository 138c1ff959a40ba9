/*
 * Abstract scale-gesture listener that holds one shared static string, which AppBootstrap sets.
 */
package com.talroren.lbf.config;

import android.view.ScaleGestureDetector;

public abstract class AppConfig implements ScaleGestureDetector.OnScaleGestureListener {
    public static String sConfigValue;
}
