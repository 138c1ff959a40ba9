/*
 * Shows toasts from any thread by starting a new thread that prepares its own Looper, shows the
 * toast, then loops so the toast can run. Each call cancels the previous toast and quits the
 * previous thread's looper, so only the latest thread keeps looping.
 */
package com.talroren.library.toast;

import android.os.Looper;
import android.widget.Toast;

import com.talroren.library.application.BaseApplication;
import com.talroren.lbf.util.StringUtils;

public class ToastUtils {

    static Toast toast = null;
    static Looper looper = null;

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(final String message, int length) {
        // Null or empty messages show nothing.
        if (StringUtils.nullToEmpty(message).equals("")) {
            return;
        }

        if (null != toast) {
            toast.cancel();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    // The lock makes quitting the old looper and recording the new one a single
                    // step across threads.
                    synchronized (ToastUtils.class) {
                        if (looper != null) looper.quitSafely();
                        looper = Looper.myLooper();
                    }
                    toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG);
                    toast.show();
                    // Blocks until a later call quits this looper.
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
