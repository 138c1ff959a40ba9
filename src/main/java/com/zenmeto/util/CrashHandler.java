/*
 * Installs itself once as the default uncaught-exception handler. It appends each stack trace to a
 * stored string, then passes the crash on to the handler that was active before.
 */
package com.zenmeto.util;

import android.content.Context;
import android.util.Log;

/**
 * 记下未捕获的异常（偏好 meix_error_log），下次打开H5时上传，再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept so the handler never holds an Activity.
        this.context = context.getApplicationContext();
        // Calling init again does not chain the handler to itself, which would loop forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String old = SharedPreUtil.getPrefString(context, "meix_error_log", "");
        // Traces build up across crashes, appended to the previous text.
        SharedPreUtil.setPrefString(context, "meix_error_log", old + Log.getStackTraceString(throwable));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
