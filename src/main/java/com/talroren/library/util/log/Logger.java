/*
 * Every public entry point funnels into the private write, which drops the call when the static
 * debug flag is false, turns the message into text with String.valueOf, appends the stack trace
 * when a Throwable is given, and prints through Log.println at a fixed priority. The many names
 * are aliases: debug, d, b, logDebug, log, print, printObject and printMessage log at DEBUG; info,
 * i and logInfo at INFO; warn at WARN; error, e, logError, logException and exception at ERROR.
 * tag returns a Printer that binds one tag for repeated calls.
 */
package com.talroren.library.util.log;

import android.util.Log;

/**
 * 日志输出：调试开关打开时写入 Logcat。
 */
public class Logger {

    private static final String DEFAULT_TAG = "Logger";
    /**
     * Starts true, so everything is logged until setDebug(false); it is a plain static field with
     * no synchronization, shared by every subclass such as LogUtils.
     */
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /** 指定 tag 的输出 */
    public static Printer tag(String tag) {
        return new Printer(tag);
    }

    private static void write(int priority, String tag, Object msg, Throwable t) {
        if (!debug) {
            return;
        }
        // A null message becomes the text "null" rather than failing.
        String text = String.valueOf(msg);
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        // A null tag falls back to DEFAULT_TAG.
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
    }

    public static void debug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void debug(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    /**
     * Passing a Throwable picks this three-argument form; the two-argument form given a Throwable
     * as msg logs only its toString, without the stack trace.
     */
    public static void debug(String tag, String msg, Throwable t) { write(Log.DEBUG, tag, msg, t); }

    public static void d(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void d(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void b(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void b(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void logDebug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void logDebug(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void log(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void log(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void log(String tag, String msg, Throwable t) { write(Log.DEBUG, tag, msg, t); }

    public static void print(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void print(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void printObject(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void printMessage(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }

    public static void info(Object msg) { write(Log.INFO, null, msg, null); }
    public static void info(String tag, Object msg) { write(Log.INFO, tag, msg, null); }

    public static void i(Object msg) { write(Log.INFO, null, msg, null); }
    public static void i(String tag, Object msg) { write(Log.INFO, tag, msg, null); }

    public static void logInfo(Object msg) { write(Log.INFO, null, msg, null); }
    public static void logInfo(String tag, Object msg) { write(Log.INFO, tag, msg, null); }

    public static void warn(Object msg) { write(Log.WARN, null, msg, null); }
    public static void warn(String tag, Object msg) { write(Log.WARN, tag, msg, null); }

    public static void error(Object msg) { write(Log.ERROR, null, msg, null); }
    public static void error(String tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void error(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    public static void e(Object msg) { write(Log.ERROR, null, msg, null); }
    public static void e(String tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void e(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    public static void logError(String tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void logError(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    public static void logException(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    public static void exception(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }

    /** 带固定 tag 的输出 */
    public static class Printer {
        private final String tag;

        /**
         * Package-private, so code outside this package gets a Printer only through Logger.tag.
         */
        Printer(String tag) {
            this.tag = tag;
        }

        public void print(Object msg) { write(Log.DEBUG, tag, msg, null); }
        /**
         * A call with only a String matches print(Object) before this varargs form, so
         * print("50%") is logged as it is; with arguments it formats, so print("%d items", 3) logs
         * "3 items".
         */
        public void print(String msg, Object... args) { debug(msg, args); }
        public void log(Object msg) { write(Log.DEBUG, tag, msg, null); }
        /**
         * String.format runs only when args is non-empty, so a lone message containing % is never
         * formatted; when it does run, it runs before write checks the flag, so formatting happens
         * even with logging off.
         */
        public void debug(String msg, Object... args) { write(Log.DEBUG, tag, args.length == 0 ? msg : String.format(msg, args), null); }
        public void d(String msg, Object... args) { debug(msg, args); }
        public void info(Object msg) { write(Log.INFO, tag, msg, null); }
        public void error(Object msg) { write(Log.ERROR, tag, msg, null); }
    }
}
