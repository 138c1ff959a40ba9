/*
 * Forwards app analytics calls to two sinks at once: the MobclickAgent SDK and StatisticsFacade,
 * which queues events for later upload. Page lifecycle calls pass the context's class name as the
 * page key. The three public static identity fields feed every session report, so they should be
 * assigned before onAppStart, onAppStop or init run. init also starts an upload of whatever events
 * are queued.
 */
package com.example.leadstatistics.analytics;

import android.content.Context;

import com.example.leadstatistics.StatisticsFacade;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.service.StatisticsManager;
import com.talroren.library.application.BaseApplication;
import com.talroren.library.util.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmUtil {
    /**
     * These are read on each reportIdentity call, so a later assignment takes effect at the next
     * report; unset fields are passed to initSession as null.
     */
    public static String encryptMemberId, firstInstallId, sessionId;

    public UmUtil() {
    }

    /**
     * Builds a one-entry attribute map and sends the same map to both sinks; for example, key
     * "from" with value "home" gives {from=home}.
     */
    public static void recordEvent(String pageId, String eventId, String key, String value) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(key, value);
        MobclickAgent.onEvent(BaseApplication.getInstance(), eventId, map);

        StatisticsFacade.recordEventWithAttributes(pageId, new EventInfoItemEvent(eventId), map);
    }

    public static void onPageResume(Context context, EventBrowseComment comment) {
        MobclickAgent.onResume(context);
        StatisticsFacade.onPageResume(context.getClass().getName(), comment);
    }

    public static void reportIdentity(Context context) {
        Logger.debug("UmUtil-->", "encryptMemberID-->" + encryptMemberId + " firstInstallId-->" + firstInstallId + " sessionId-->" + sessionId);
        StatisticsFacade.initSession(context, encryptMemberId, firstInstallId, sessionId);
    }

    public static void onAppStart(Context context) {
        reportIdentity(context);
        StatisticsFacade.recordRegister(context);
    }

    public static void onAppStop(Context context) {
        reportIdentity(context);
        StatisticsFacade.recordLogin(context);
    }

    public static void recordItemEvent(String pageId, EventInfoItemEvent event) {
        StatisticsFacade.recordEvent(pageId, event);
    }

    public static void onPagePause(Context context, EventBrowseComment comment) {
        MobclickAgent.onPause(context);
        StatisticsFacade.onPagePause(context.getClass().getName(), comment);
    }

    public static void init() {
        reportIdentity(BaseApplication.getInstance());
        StatisticsManager.getInstance().uploadStatistics(BaseApplication.getInstance());
    }
}
