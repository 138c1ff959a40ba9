/*
 * Shows a centred toast with a custom layout, built on a newly started background thread that
 * prepares its own Looper. The static toast and looper fields are shared by all calls: a new call
 * cancels the previous toast, and its thread then quits the previous thread's Looper, so only the
 * newest toast thread keeps looping.
 */
package com.talroren.lbf.util;

import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;

/**
 * 类ToastUtils description: 在子线程中以自定义布局居中显示 Toast
 */
public class ToastUtils {
    /**
     * Most recent toast, assigned on a background thread and read on the caller's thread to cancel
     * it.
     */
    static Toast toast = null;
    static Looper looper = null;

    public static void showToast(final String message, final int duration) {
        // Messages that are empty after trimming are ignored, so no thread is started for them.
        if (CommonUtils.toTrimmedString((Object) message).equals("")) return;
        if (toast != null) {
            toast.cancel();
        }
        // Each call starts a new thread with its own Looper so the Toast can be built off the main
        // thread. Looper.loop() then keeps that thread alive until the next toast quits its Looper.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    // The lock stops two starting threads from both reading the old looper and
                    // overwriting each other's value; quitSafely lets messages already due run
                    // before that thread's loop ends.
                    synchronized (ToastUtils.class) {
                        if (looper != null) looper.quitSafely();
                        looper = Looper.myLooper();
                    }
                    View toastView = LayoutInflater.from(ZApplication.getInstance2()).inflate(R.layout.common_toast, null);
                    TextView tv_msg = (TextView) toastView.findViewById(R.id.tv_message);
                    tv_msg.setText(message);
                    toast = new Toast(ZApplication.getInstance2());
                    toast.setView(toastView);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public static void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void show(String message) { showToast(message, Toast.LENGTH_SHORT); }
    public static void show(String message, int duration) { showToast(message, duration); }
}
