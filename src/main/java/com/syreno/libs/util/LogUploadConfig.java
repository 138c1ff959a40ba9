/*
 * Returns StatisticsSwitch.isEnabled, so log upload is on exactly when statistics is on.
 */
package com.syreno.libs.util;

/**
 * 系统日志上传开关（同统计开关）
 */
public class LogUploadConfig {

    public static boolean isEnabled() {
        return StatisticsSwitch.isEnabled();
    }
}
