/*
 * Adds printWithTag, which is print with the tag first, at DEBUG level.
 */
package com.talroren.library.util.log;

/**
 * 日志输出，与 Logger 相同。
 */
public class LogUtils extends Logger {

    public static void printWithTag(String tag, Object msg) {
        print(tag, msg);
    }
}
