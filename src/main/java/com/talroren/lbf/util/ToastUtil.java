package com.talroren.lbf.util;

/**
 * 提示文字，与 ToastUtils 相同。
 */
public class ToastUtil {

    public static void show(String message) {
        ToastUtils.showToast(message, 0);
    }

    public static void show(String message, int duration) {
        ToastUtils.showToast(message, duration);
    }
}
