/*
 * Forwards one event with a single key-value parameter to StatisticsTracker.recordEventWithParam.
 */
package com.talroren.lbf.common.umeng;

import com.talroren.lbf.statistics.StatisticsTracker;

/**
 * 友盟等统计事件
 */
public class UmengUtil {

    public static void onEvent(String eventId, String key, String value) {
        StatisticsTracker.recordEventWithParam("", eventId, key, value);
    }
}
