/*
 * Shows msg in a short toast; call it on a thread with a Looper, usually the main one.
 */
package com.syreno.libs.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastHelper {

    public static void show(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
