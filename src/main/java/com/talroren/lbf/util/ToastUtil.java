/*
 * Both overloads forward to ToastUtils.showToast; the one-argument form fixes the duration at
 * Toast.LENGTH_SHORT.
 */
package com.talroren.lbf.util;

import android.widget.Toast;

/**
 * 提示文字，与 ToastUtils 相同。
 */
public class ToastUtil {

    public static void show(String message) {
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    public static void show(String message, int duration) {
        ToastUtils.showToast(message, duration);
    }
}
