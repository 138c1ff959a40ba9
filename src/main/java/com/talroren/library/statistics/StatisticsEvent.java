/*
 * String constants shared by the statistics code: report types and scenes for the start, register
 * and login uploads, and the operation kinds and begin or end markers for buffered browse and
 * event records.
 */
package com.talroren.library.statistics;

public interface StatisticsEvent {
    public static final String TYPE_START = "start";
    public static final String TYPE_ACTIVITY = "activity";

    public static final String SCENE_REGISTER = "register";
    public static final String SCENE_LOGIN = "login";

    public static final String TYPE_COMMON = "common";
    public static final String OPEACT_BROWSE = "browse";
    public static final String OPEACT_EVENT = "event";
    public static final String BROWSE_TYPE_BEGIN = "begin";
    public static final String BROWSE_TYPE_END = "end";
}
