package com.talroren.library.toast;

import android.os.Looper;
import android.widget.Toast;

import com.talroren.library.application.BaseApplication;
import com.talroren.lbf.util.StringUtils;

public class ToastUtils {

    static Toast toast = null;

    public static void showShortToast(String message) {
        showToast(message, 0);
    }

    public static void showToast(final String message, int length) {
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
                    toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG);
                    toast.show();
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
