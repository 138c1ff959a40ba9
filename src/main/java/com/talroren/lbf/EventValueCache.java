/*
 * Reads and removes stored entry values by key through the app's preference helper, and gives the
 * member id from UserSession; the paired methods are aliases.
 */
package com.talroren.lbf;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;

/**
 * 埋点入口值（UM_EVENT_ENTRENCE_*），存在 ZApplication.getPreferenceHelper() 中。
 */
public class EventValueCache {

    public static String get(String key) { return ZApplication.getPreferenceHelper().getValue(key); }
    public static String getValue(String key) { return get(key); }
    public static void remove(String key) { ZApplication.getPreferenceHelper().remove(key); }
    public static void removeValue(String key) { remove(key); }
    public static String getMemberId() { return UserSession.getMemberId(); }
}
