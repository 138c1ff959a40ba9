/*
 * Public entry point for the statistics code: most methods forward straight to EventTracker. It
 * also owns the single EventInitInfo that EventTracker reads back through getInitInfo and
 * getDeviceUuid, holding customer, install, session, device-uuid and channel values. Call
 * initSession before tracking, because it both turns the switch on and fills the session fields.
 */
package com.example.leadstatistics;

import android.app.Activity;
import android.content.Context;

import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.bean.EventInitInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description 数据采集统计工具类（采集框架对外的接口类）
 */
public class StatisticsFacade {

    /**
     * Created lazily by whichever of initSession, setDeviceUuid or setRequestChannel runs first;
     * later calls change fields on this same object.
     */
    private static EventInitInfo initInfo;

    /**
     * Turns tracking on through EventTracker.init, then stores the three ids; calling it again
     * overwrites them in place.
     */
    public static void initSession(Context context,final String custId,final String firstInstallId,final String sessionId){
        EventTracker.init(context);
        if(null==initInfo){
            initInfo =new EventInitInfo();
        }
        initInfo.setCustId(custId);
        initInfo.setFirstInstallId(firstInstallId);
        initInfo.setSessionId(sessionId);
    }

    public static void onPageResume(final String pageName,EventBrowseComment comment) {
        EventTracker.onPageResume(pageName, comment);
    }

    /**
     * Returns null until initSession, setDeviceUuid or setRequestChannel has run.
     */
    public static EventInitInfo getInitInfo(){
        return  initInfo;
    };

    public static void onAppStart(Activity activity){
        EventTracker.onAppStart(activity);
    }

    public static void recordRegister(Context context){
        EventTracker.onAppRegister(context);
    }

    /**
     * Dereferences initInfo directly, so one of the initializing methods must have run first.
     */
    public static String getDeviceUuid(){
        return initInfo.getDeviceuuid();
    }

    public static void setDeviceUuid(String deviceUuid){
        if(null==initInfo){
            initInfo =new EventInitInfo();
        }
        initInfo.setDeviceuuid(deviceUuid);
    }

    public static void setRequestChannel(String channel){
        if(null==initInfo){
            initInfo =new EventInitInfo();
        }
        initInfo.setRequestChannel(channel);
    }

    public static void onPagePause(final String pageName,EventBrowseComment comment) {
        EventTracker.onPagePause(pageName, comment);
    }

    public static void recordEvent(final String pageName,EventInfoItemEvent eventItem) {
        EventTracker.recordEvent(pageName,eventItem);
    }

    public static void recordEventWithAttributes(final String pageName,EventInfoItemEvent eventItem, HashMap<String,String> map) {
        EventTracker.recordEventWithAttributes(pageName,eventItem,map);
    }

    public static void recordLogin(Context context){
        EventTracker.onAppLogin(context);
    }

    public static void uploadSysLog(Context context,ArrayList<ClientSysLogInfo> logInfos){
        EventTracker.uploadSysLog(context,logInfos);
    }

    public static boolean isEnabled(){
        return EventTracker.isEnabled();
    }

    public static String buildDeviceFingerprint(Activity activity) {
        return EventTracker.buildDeviceFingerprint(activity);
    }
}
