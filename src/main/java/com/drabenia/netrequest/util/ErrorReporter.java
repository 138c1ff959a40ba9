/*
 * Both methods are identical aliases that log the message and append it to crash_info.log.
 */
package com.drabenia.netrequest.util;

public class ErrorReporter {

    public static void report(String tag, String msg) {
        ApiUrlUtils.writeCrashInfoToFile(tag, msg);
    }

    public static void reportError(String tag, String msg) {
        ApiUrlUtils.writeCrashInfoToFile(tag, msg);
    }
}
