/*
 * A static facade over StatisticsTracker in which each method forwards its arguments unchanged.
 * The tracker call is picked by argument shape: a bare event id, one key and value pair, an item
 * event with an attribute map, or an item event alone. recordEvent goes through track and
 * uploadLogs goes through uploadSysLogs, so changing the inner method of either pair changes both.
 */
package com.example.leadstatistics.util;

import android.content.Context;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.statistics.StatisticsTracker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 事件统计与系统日志上传
 */
public class EventStatistics {

    public static void record(String pageName, String eventId) {
        StatisticsTracker.recordEvent(pageName, eventId);
    }

    public static void trackEvent(String pageName, String eventId, String key, String value) {
        StatisticsTracker.recordEventWithParam(pageName, eventId, key, value);
    }

    public static void trackItemEvent(String pageName, EventInfoItemEvent event, HashMap<String, String> attributes) {
        StatisticsTracker.recordEventWithMap(pageName, event, attributes);
    }

    public static void track(String pageName, EventInfoItemEvent event) {
        StatisticsTracker.recordItemEvent(pageName, event);
    }

    public static void recordEvent(String pageName, EventInfoItemEvent event) {
        track(pageName, event);
    }

    /**
     * Context and list go to reportLogs as given, with no filtering or empty check here.
     */
    public static void uploadSysLogs(Context context, ArrayList<ClientSysLogInfo> logs) {
        StatisticsTracker.reportLogs(context, logs);
    }

    public static void uploadLogs(Context context, ArrayList<ClientSysLogInfo> logs) {
        uploadSysLogs(context, logs);
    }
}
