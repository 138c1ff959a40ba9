/*
 * Reports whether EventTracker is enabled; LogUploadConfig and ConfigUtils reuse this value.
 */
package com.syreno.libs.util;

import com.example.leadstatistics.EventTracker;

/**
 * 统计（含日志上传）开关
 */
public class StatisticsSwitch {

    public static boolean isEnabled() {
        return EventTracker.isEnabled();
    }
}
