/*
 * Records an "app_channel" statistics event carrying the given channel under the parameter
 * "channel".
 */
package com.talroren.lbf.util;

import com.talroren.lbf.statistics.StatisticsTracker;

/**
 * 渠道统计
 */
public class ChannelUtils {

    public static void trackChannel(String channel) {
        StatisticsTracker.recordEventWithParam("", "app_channel", "channel", channel);
    }
}
