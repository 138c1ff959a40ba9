/*
 * Lazily created singleton that keeps one application context for library code. The first
 * getInstance call decides that context, and later arguments are ignored.
 */
package com.talroren.lbf.helper;

import android.content.Context;

/**
 * 基础库共用的应用上下文。
 */
public class LibHelper {

    private static LibHelper instance;
    private final Context context;

    private LibHelper(Context context) {
        // Stores the application context, so holding the singleton never keeps an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized LibHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LibHelper(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
