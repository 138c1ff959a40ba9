/*
 * Holds the Context it is given for cell-based location; nothing more here.
 */
package com.framework.location;

import android.content.Context;

/**
 * 基站信息来源（CellLocationManager 使用）。
 */
public class CellInfoManager {

    final Context context;

    public CellInfoManager(Context context) {
        this.context = context;
    }
}
