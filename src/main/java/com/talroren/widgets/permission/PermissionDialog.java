/*
 * Asks the user for runtime permissions in three stages: a system check, an explanation dialog,
 * then a headless fragment that makes the system request. The dialog passes the permissions and
 * callback to RequestFragment through its fields. The fragment asks the system once it is
 * attached, reports exactly one callback method and then removes itself.
 */
package com.talroren.widgets.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

/**
 * 申请系统权限：已全部授予时直接回调同意；否则先弹框说明用途，用户同意后向系统申请，全部授予才回调同意
 */
public class PermissionDialog {
    private static final int REQUEST_CODE = 0x5A5;

    public static void show(Context context, String message, final EmpowerCallback callback, final String... permissions) {
        // Precondition: context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) context;
        // When every permission is already granted, the dialog is skipped and the callback fires
        // at once.
        if (granted(activity, permissions)) {
            callback.onAgreeEmpower();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RequestFragment fragment = new RequestFragment();
                        fragment.permissions = permissions;
                        fragment.callback = callback;
                        // The fields are set before the fragment is added because onAttach reads
                        // them to start the request.
                        activity.getFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
                    }
                })
                .setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onDisagreeEmpower();
                    }
                })
                .show();
    }

    private static boolean granted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 无界面的Fragment，代为申请权限并接收结果
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        EmpowerCallback callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // A fragment the system recreates on its own has no fields, so it makes no request.
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            // An empty result array, as when the request is interrupted, counts as not granted.
            // Any single denial also makes all false.
            boolean all = results.length > 0;
            for (int result : results) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (all) {
                    callback.onAgreeEmpower();
                } else {
                    callback.onDisagreeEmpower();
                }
            }
            // The fragment removes itself after reporting, so no result is handled twice.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
