/*
 * Holds the Context it is given for WiFi-based location; nothing more here.
 */
package com.framework.location;

import android.content.Context;

/**
 * WiFi 信息来源（CellLocationManager 使用）。
 */
public class WifiInfoManager {

    final Context context;

    public WifiInfoManager(Context context) {
        this.context = context;
    }
}
