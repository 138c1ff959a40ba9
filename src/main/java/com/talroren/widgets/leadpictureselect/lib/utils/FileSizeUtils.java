/*
 * Turns a duration in milliseconds into zero-padded minutes:seconds text.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

/**
 * 媒体时长显示
 */
public class FileSizeUtils {

    /**
     * 毫秒转为"分:秒"
     */
    public static String formatDuration(long durationMillis) {
        // Partial seconds are dropped, and minutes are not wrapped into hours: 3,700,000 ms gives
        // "61:40".
        long seconds = durationMillis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
