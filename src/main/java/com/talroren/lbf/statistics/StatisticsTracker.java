/*
 * Static front for analytics. Event calls go to both Umeng's MobclickAgent and StatisticsFacade,
 * page and app lifecycle calls drive both trackers, and log calls upload client log entries.
 * Before any call that starts a session or uploads data, reportSystemInfo pushes the current
 * encrypted member id, first-install id and session id from UserSession into StatisticsFacade. The
 * onEvent and trackEvent overloads are thin aliases that all end in the record methods.
 */
package com.talroren.lbf.statistics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.example.leadstatistics.StatisticsFacade;
import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.service.StatisticsManager;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import rx.permissions.core.PermissionRequester;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public class StatisticsTracker {

    //记录事件
    public static void recordEvent(String pageName, String eventId) {
        // An empty map is still passed, so both trackers receive the same attribute set, which
        // here is empty.
        HashMap<String, String> map = new HashMap<>();
        MobclickAgent.onEvent(ZApplication.getInstance2(), eventId, map);
        StatisticsFacade.recordEventWithAttributes(pageName, new EventInfoItemEvent(eventId), map);
    }

    //记录事件
    public static void recordEventWithParam(String pageName, String eventId, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        // HashMap accepts a null key and a null value, so nothing is rejected here.
        map.put(key, value);
        MobclickAgent.onEvent(ZApplication.getInstance2(), eventId, map);
        StatisticsFacade.recordEventWithAttributes(pageName, new EventInfoItemEvent(eventId), map);
    }

    public static void onEvent(String pageName, String eventId) {
        recordEvent(pageName, eventId);
    }

    public static void onEventWithParam(String pageName, String eventId, String key, String value) {
        recordEventWithParam(pageName, eventId, key, value);
    }

    //记录事件
    public static void recordEventWithMap(String pageName, EventInfoItemEvent item, HashMap<String, String> map) {
        // The Umeng event id is taken from the item, so the same id reaches both trackers.
        MobclickAgent.onEvent(ZApplication.getInstance2(), item.getEventId(), map);
        StatisticsFacade.recordEventWithAttributes(pageName, item, map);
    }

    //记录事件
    public static void recordItemEvent(String pageName, EventInfoItemEvent item) {
        // Only StatisticsFacade is called; Umeng never sees item events sent without a map.
        StatisticsFacade.recordEvent(pageName, item);
    }

    public static void onEvent(String pageName, String eventId, String key, String value) { recordEventWithParam(pageName, eventId, key, value); }
    public static void onEvent(String pageName, EventInfoItemEvent item) { recordItemEvent(pageName, item); }
    public static void onEvent(String pageName, EventInfoItemEvent item, HashMap<String, String> map) { recordEventWithMap(pageName, item, map); }
    public static void trackEvent(String pageName, EventInfoItemEvent item) { recordItemEvent(pageName, item); }
    public static void trackEvent(String pageName, EventInfoItemEvent item, HashMap<String, String> map) { recordEventWithMap(pageName, item, map); }

    /**
     * context must be an Activity, because it is cast for onAppStart; any other Context throws
     * ClassCastException.
     */
    public static void onAppResume(Context context) {
        reportSystemInfo(context);
        StatisticsFacade.onAppStart((Activity) context);
    }

    public static void onAppPause(Context context) {
        reportSystemInfo(context);
        StatisticsFacade.recordLogin(context);
    }

    public static void onPageResume(Context context, EventBrowseComment baseBeanComment) {
        MobclickAgent.onResume(context);
        // The page is reported under the full runtime class name of the context.
        StatisticsFacade.onPageResume(context.getClass().getName(), baseBeanComment);
    }

    /**
     * Use the Named variants when the reported page should differ from the context's class name.
     */
    public static void onPageResumeNamed(Context context, String pageName, EventBrowseComment comment) {
        MobclickAgent.onResume(context);
        StatisticsFacade.onPageResume(pageName, comment);
    }

    public static void onPagePause(Context context, EventBrowseComment baseBeanComment) {
        MobclickAgent.onPause(context);
        StatisticsFacade.onPagePause(context.getClass().getName(), baseBeanComment);
    }

    public static void onPagePauseNamed(Context context, String pageName, EventBrowseComment comment) {
        MobclickAgent.onPause(context);
        StatisticsFacade.onPagePause(pageName, comment);
    }

    /**
     * 初始化
     */
    public static void initStatistics() {
        reportSystemInfo(ZApplication.getInstance2());
        //上传未上传的数据
        StatisticsManager.getInstance().uploadStatistics(ZApplication.getInstance2());
    }

    /**
     * On Android 6.0 and above, starting the session waits for the READ_PHONE_STATE grant. If the
     * grant is refused, only a toast is shown, and neither reportSystemInfo nor onAppStart runs.
     * The result arrives asynchronously, so code after this call cannot assume the session has
     * started.
     */
    public static void initWithPhonePermission(Activity activity) {
        //6.0 的需要检路权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequester rxPermissions = new PermissionRequester(activity);
            rxPermissions.request("android.permission.READ_PHONE_STATE")
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                reportSystemInfo(activity);
                                StatisticsFacade.onAppStart(activity);
                            } else {
                                Toast.makeText(activity.getApplication(), "未授权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // Below 6.0 the permission is granted at install, so the session starts at once.
            reportSystemInfo(activity);
            StatisticsFacade.onAppStart(activity);

        }
    }

    /**
     * 设置统计会话信息
     */
    public static void reportSystemInfo(Context context) {
        // The three ids are read on every call, so a login or logout between calls shows up in the
        // next upload.
        StatisticsFacade.initSession(context, UserSession.getEncryptMemberId(), UserSession.getFirstInstallId(), UserSession.getSessionId());
    }

    /**
     * 记录日志
     */
    public static void reportLogs(Context context, ArrayList<ClientSysLogInfo> list_Log) {
        reportSystemInfo(context);
        StatisticsFacade.uploadSysLog(context, list_Log);
    }

    /**
     * 记录日志,上传一条日志
     */
    public static void reportLog(Context context, ClientSysLogInfo clientSysLogInfo) {
        reportSystemInfo(context);
        // The single entry is wrapped in a new list so it uses the same batch upload path as
        // reportLogs.
        final ArrayList<ClientSysLogInfo> list = new ArrayList<>();
        list.add(clientSysLogInfo);
        StatisticsFacade.uploadSysLog(context, list);
    }

    public static void flushLogs() throws UnsupportedEncodingException {
        // Saves pending statistics locally; the encoding exception is passed on to the caller.
        StatisticsManager.getInstance().saveLocalData();
    }

    public static void setUserId(String channelBank) {
        // The argument goes to setRequestChannel, not to any user id field.
        StatisticsFacade.setRequestChannel(channelBank);
    }
}
