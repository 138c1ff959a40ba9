/*
 * Records a login-module event with StatisticsTracker, passing this class's fully qualified name
 * as the first argument.
 */
package com.syreno.libs.helper;

import com.talroren.lbf.statistics.StatisticsTracker;

/**
 * 登录模块埋点：事件交给应用的统计
 */
public class TrackUtils {

    public static void track(String eventId) {
        StatisticsTracker.recordEvent(TrackUtils.class.getName(), eventId);
    }
}
