/*
 * Two identical entry points. Both pass their arguments unchanged to PermissionDialog.show, so its
 * Activity precondition and callback rules apply to either.
 */
package com.talroren.widgets.permission;

import android.content.Context;

/**
 * 申请系统权限（见PermissionDialog）
 */
public class PermissionRequester {

    public static void request(Context context, String message, EmpowerCallback callback, String... permissions) {
        PermissionDialog.show(context, message, callback, permissions);
    }

    public static void requestPermission(Context context, String message, EmpowerCallback callback, String... permissions) {
        PermissionDialog.show(context, message, callback, permissions);
    }
}
