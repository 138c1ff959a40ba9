/*
 * Client configuration switches. The log-upload switch returns StatisticsSwitch.isEnabled, the
 * same as LogUploadConfig.
 */
package com.syreno.libs.utils;

import com.syreno.libs.util.StatisticsSwitch;

/**
 * 客户端配置开关
 */
public class ConfigUtils {

    /** 系统日志上传开关（同统计开关） */
    public static boolean isLogUploadEnabled() {
        return StatisticsSwitch.isEnabled();
    }
}
