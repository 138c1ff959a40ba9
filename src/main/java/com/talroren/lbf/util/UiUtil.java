/*
 * Shows short toasts through the caller's context and sets the status bar through StatusBarUtil.
 */
package com.talroren.lbf.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;

/**
 * 提示与状态栏
 */
public class UiUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 状态栏：type 为 "0" 时白底深色图标，否则浅色图标 */
    public static void setStatusBar(String type, Activity activity) {
        // Only the exact string "0" passes true and android.R.color.white. Null or any other type
        // passes false and android.R.color.black.
        StatusBarUtil.c(activity, "0".equals(type), "0".equals(type) ? android.R.color.white : android.R.color.black);
    }
}
