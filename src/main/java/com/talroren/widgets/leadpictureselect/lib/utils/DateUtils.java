/*
 * Formats a media duration in milliseconds as minutes and seconds through FileSizeUtils.
 */
package com.talroren.widgets.leadpictureselect.lib.utils;

/**
 * 媒体时长显示
 */
public class DateUtils {

    public static String formatDuration(long durationMillis) {
        return FileSizeUtils.formatDuration(durationMillis);
    }
}
