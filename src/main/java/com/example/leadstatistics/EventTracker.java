/*
 * Collects analytics records for an Android app and either queues them in memory or uploads them
 * at once. Page browse begin/end pairs and named events become EventInfoItem objects appended to
 * one shared static list, which callers read through getEventQueue. Start, register, login and
 * system-log snapshots are instead serialized to JSON right away and sent by a new EventUploadTask
 * with a data key and an endpoint name. Every recording method first checks isEnabled, which reads
 * a cached switch that init sets to true. The register, login, start and syslog paths read
 * customer, install and session values from StatisticsFacade, so its session must be set up first.
 */
package com.example.leadstatistics;

import android.app.Activity;
import android.content.Context;

import com.example.leadstatistics.bean.ClientSysLog;
import com.example.leadstatistics.bean.ClientSysLogInfo;
import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventDeviceInfo;
import com.example.leadstatistics.bean.EventInfoItem;
import com.example.leadstatistics.bean.EventInfoItemBrowse;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.example.leadstatistics.bean.EventLoginInfo;
import com.example.leadstatistics.bean.EventRegisterInfo;
import com.example.leadstatistics.device.DeviceInfoUtil;
import com.example.leadstatistics.json.EventJsonUtil;
import com.example.leadstatistics.upload.EventUploadTask;
import com.talroren.library.appinfo.AppInfo;
import com.talroren.library.device.DeviceInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.library.prefs.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EventTracker {

	/**
	 * Tag passed to Logger for every message written by this class.
	 */
	private final static String logTag = "a";

    /**
     * Shared list of browse and event records; the methods here only append to it, and
     * getEventQueue hands out this same list.
     */
    private static ArrayList<EventInfoItem> eventQueue = new ArrayList<EventInfoItem>();
	
    /**
     * Besides logging, init only calls initSwitch, so after it runs isEnabled returns true.
     */
    public static void init(Context context) {
		Logger.log(logTag, "init 统计 ");
        initSwitch();
    }

    /**
     * Queues the start of a page view: an item with act "browse" whose browse part is typed
     * "begin", stamped with epoch milliseconds as a decimal string. onPagePause queues the same
     * shape typed "end", so a view that begins at custTime "1000" and ends at "6000" lasted 5000
     * ms.
     */
    public static void onPageResume(String pageName,EventBrowseComment comment) {
        if (isEnabled()) {
            Logger.log(logTag, "onResume " + pageName);
            EventInfoItem item = new EventInfoItem();
            item.setNetworkType(DeviceInfo.getNetworkType());
            item.setOpeAct("browse");
            item.setCustTime("" + System.currentTimeMillis());
            EventInfoItemBrowse browse = new EventInfoItemBrowse();
            // A null comment leaves the browse comment unset instead of passing null to the
            // setter.
            if (comment != null) {
                browse.setComment(comment);
            }
            browse.setPageName(pageName);
            browse.setType("begin");
            item.setBrowse(browse);
            eventQueue.add(item);
        }
    }

    /**
     * Builds a registration record from DeviceInfoUtil identifiers and the StatisticsFacade
     * session values, then uploads it at once rather than queuing it. getInitInfo() is
     * dereferenced directly, so initSession or another initializing setter must have run before
     * this.
     */
    public static void onAppRegister(Context context){
        if (isEnabled()) {
            Logger.log(logTag, "onAppRegister " + context.getClass().getName());
            EventRegisterInfo registerInfo = new EventRegisterInfo();
            registerInfo.setEquipId(DeviceInfoUtil.getInstance().getDeviceHash(context));
            registerInfo.setImei(DeviceInfoUtil.getInstance().getDeviceId2(context));
            registerInfo.setMac(DeviceInfoUtil.getInstance().getDeviceIdentifier(context));
            registerInfo.setSeries(DeviceInfoUtil.getInstance().getSerial());
            // On this path vendorId and idfa are always sent as empty strings.
            registerInfo.setVendorId("");
            registerInfo.setType("activity");
            registerInfo.setIdfa("");
            // Concatenating with "" turns a null custId into the text "null".
            registerInfo.setCustId(""+StatisticsFacade.getInitInfo().getCustId());
            registerInfo.setCustTime("" + System.currentTimeMillis());
            registerInfo.setScene("register");
            registerInfo.setFirstInstallId(StatisticsFacade.getInitInfo().getFirstInstallId());
            registerInfo.setSessionId(StatisticsFacade.getInitInfo().getSessionId());
            registerInfo.setClientVersion(AppInfo.getClientVersion());
            String json = EventJsonUtil.toJson(registerInfo);
            // The three strings are, in order, the JSON body, the data key and the endpoint name;
            // each upload gets a new task object.
            new EventUploadTask().execute(new String[]{json, "register_data", "sendLog.jsp"});
        }
    }

    /**
     * Mirrors onPageResume step for step; only the browse type differs, "end" instead of "begin".
     */
    public static void onPagePause(String pageName,EventBrowseComment comment) {
        if (isEnabled()) {
            Logger.log(logTag, "onPause " + pageName);
            EventInfoItem item = new EventInfoItem();
            item.setNetworkType(DeviceInfo.getNetworkType());
            item.setOpeAct("browse");
            item.setCustTime("" + System.currentTimeMillis());
            EventInfoItemBrowse browse = new EventInfoItemBrowse();
            if (comment != null) {
                browse.setComment(comment);
            }
            browse.setPageName(pageName);
            browse.setType("end");
            item.setBrowse(browse);
            eventQueue.add(item);
        }
    }

    /**
     * Gathers a full device snapshot through the starting activity and uploads it at once under
     * "device_data". Numeric and boolean values from DeviceInfoUtil are turned into strings by
     * concatenating them with "".
     */
    public static void onAppStart(final Activity activity){
        if (isEnabled()) {
        	Logger.log(logTag, "onAppStart " + activity.getClass().getName());
            EventDeviceInfo deviceInfo = new EventDeviceInfo();
            deviceInfo.setEquipId(DeviceInfoUtil.getInstance().getDeviceHash(activity));
            deviceInfo.setImei(DeviceInfoUtil.getInstance().getDeviceId2(activity));
            deviceInfo.setMac(DeviceInfoUtil.getInstance().getDeviceIdentifier(activity));
            deviceInfo.setSeries(DeviceInfoUtil.getInstance().getSerial());
            deviceInfo.setClientVersion(AppInfo.getClientVersion());
            deviceInfo.setPlatform(DeviceInfoUtil.getInstance().getModel());
            deviceInfo.setRatio(DeviceInfoUtil.getInstance().getScreenResolution(activity));
            deviceInfo.setCarrier(DeviceInfoUtil.getInstance().getOperatorName(activity));
            deviceInfo.setChannelId(AppInfo.getChannelId());
            // Unlike the register and login paths, custId is passed straight through here, without
            // concatenation.
            deviceInfo.setCustId(StatisticsFacade.getInitInfo().getCustId());
            deviceInfo.setType("start");
            deviceInfo.setNetworkType("" + DeviceInfoUtil.getInstance().getNetworkType(activity));
            deviceInfo.setAndroidNumber(DeviceInfoUtil.getInstance().getAndroidId(activity));
            deviceInfo.setAvailableBlocksSdCard("" + DeviceInfoUtil.getInstance().getTotalStorageText(activity));
            deviceInfo.setBlueName(DeviceInfoUtil.getInstance().getBluetoothName());
            deviceInfo.setBoard(DeviceInfoUtil.getInstance().getBoard());
            deviceInfo.setBuildTime("" + DeviceInfoUtil.getInstance().getBuildTime());
            deviceInfo.setCodeName(DeviceInfoUtil.getInstance().getCodename());
            deviceInfo.setCountryCode(DeviceInfoUtil.getInstance().getCountryIso(activity));
            deviceInfo.setCustTime("" + System.currentTimeMillis());
            deviceInfo.setCpuAbi(DeviceInfoUtil.getInstance().getCpuAbi());
            deviceInfo.setCpuAbi2("" + DeviceInfoUtil.getInstance().getCpuAbi2());
            deviceInfo.setCpuName(DeviceInfoUtil.getInstance().getCpuHardware());
            deviceInfo.setDeviceLanguage(DeviceInfoUtil.getInstance().getLanguage(activity));
            deviceInfo.setDeviceName(DeviceInfoUtil.getInstance().getBuildType());
            deviceInfo.setDeviceType(DeviceInfoUtil.getInstance().getBuildVariant());
            deviceInfo.setDisplay(DeviceInfoUtil.getInstance().getDisplayVersion());
            deviceInfo.setFirstInstallId(StatisticsFacade.getInitInfo().getFirstInstallId());
            deviceInfo.setSessionId(StatisticsFacade.getInitInfo().getSessionId());
            deviceInfo.setHardware(DeviceInfoUtil.getInstance().getHardware());
            deviceInfo.setHost(DeviceInfoUtil.getInstance().getHost());
            deviceInfo.setIncremental(DeviceInfoUtil.getInstance().getIncremental());
            deviceInfo.setIp(DeviceInfoUtil.getInstance().getIpAddress2(activity));
            deviceInfo.setIsCallPhone(""+DeviceInfoUtil.getInstance().getCallPhoneState(activity));
            deviceInfo.setIsRoot(""+DeviceInfoUtil.getInstance().getRootStatus());
            deviceInfo.setIsNotification(""+DeviceInfoUtil.getInstance().getNotificationPermissionState(activity));
            deviceInfo.setLatitude(DeviceInfoUtil.getInstance().getLatitude2(activity));
            deviceInfo.setLongitude(DeviceInfoUtil.getInstance().getLongitude2(activity));
            deviceInfo.setManufacturer(DeviceInfoUtil.getInstance().getManufacturer());
            deviceInfo.setNetworkSubType(DeviceInfoUtil.getInstance().getNetworkTypeName(activity));
            deviceInfo.setRadioVersion(DeviceInfoUtil.getInstance().getRadioVersion());
            deviceInfo.setSdkVersion("" + DeviceInfoUtil.getInstance().getSdkVersion());
            deviceInfo.setSysVersion(DeviceInfoUtil.getInstance().getOsVersion());
            deviceInfo.setSimState(DeviceInfoUtil.getInstance().getSimState2(activity));
            deviceInfo.setSimType(DeviceInfoUtil.getInstance().getPhoneType2(activity));
            deviceInfo.setTotalBlocks(""+DeviceInfoUtil.getInstance().getTotalMemory(activity));
            deviceInfo.setSsid(DeviceInfoUtil.getInstance().getWifiSsid(activity));
            deviceInfo.setTags(DeviceInfoUtil.getInstance().getBuildTags());
            deviceInfo.setUpid(DeviceInfoUtil.getInstance().getBuildId());
            // Together with type "start" above, subtype "device" labels this record.
            deviceInfo.setSubtype("device");


            deviceInfo.setBrand(DeviceInfoUtil.getInstance().getBrand());
            deviceInfo.setDevice(DeviceInfoUtil.getInstance().getDeviceName());
            deviceInfo.setDevicemodel(DeviceInfoUtil.getInstance().getModel());
            deviceInfo.setImsi(DeviceInfoUtil.getInstance().getSubscriberId(activity));
            // getInitInfo() has already been dereferenced above, so initInfo is non-null here; the
            // uuid is trimmed when present and sent as null otherwise.
            deviceInfo.setDeviceuuid(StatisticsFacade.getDeviceUuid()!=null?StatisticsFacade.getDeviceUuid().trim():null);

            String json = EventJsonUtil.toJson(deviceInfo);
            new EventUploadTask().execute(new String[]{json, "device_data", "sendLog.jsp"});
        }
    }

    /**
     * Queues a named event tagged with the page it came from; unlike recordEventWithAttributes it
     * sets no attributes map.
     */
    public static void recordEvent(String pageName,EventInfoItemEvent eventItem) {
        if (isEnabled()) {
            EventInfoItem eventInfoItem = new EventInfoItem();
            eventInfoItem.setNetworkType(DeviceInfo.getNetworkType());
            eventInfoItem.setCustTime(""+System.currentTimeMillis());
            eventInfoItem.setOpeAct("event");
            eventInfoItem.setBrowse_pagename(pageName);
            eventInfoItem.setEvent(eventItem);
            eventQueue.add(eventInfoItem);
        }
    }
    /**
     * Holds the switch under key "switch" as the string "true" or "false", so that isEnabled reads
     * preferences at most once.
     */
    private static HashMap<String,String> switchCache = new HashMap<String,String>();
    private static void initSwitch(){
        // Writes the preference and the cache together, so isEnabled sees true without reading
        // preferences and later lookups agree.
        PreferenceUtils.putBoolean2("statistics", "switch", true);
        switchCache.put("switch", "true");
    }
    /**
     * Same as recordEvent but also sets attr on the item; both onEvent overloads reach the queue
     * through here.
     */
    public static void recordEventWithAttributes(String pageName,EventInfoItemEvent eventItem, HashMap<String,String> attr){
        if (isEnabled()) {
            EventInfoItem eventInfoItem = new EventInfoItem();
            eventInfoItem.setNetworkType(DeviceInfo.getNetworkType());
            eventInfoItem.setCustTime(""+System.currentTimeMillis());
            eventInfoItem.setOpeAct("event");
            eventInfoItem.setBrowse_pagename(pageName);
            eventInfoItem.setAttributes(attr);
            eventInfoItem.setEvent(eventItem);
            eventQueue.add(eventInfoItem);
        }
    }

    /**
     * Uploads a batch of system log entries together with memory and storage figures, under
     * "sendclientsyslog_data" to "sendClientSysLog.do". An empty list sends nothing, and logInfos
     * must be non-null because size() is called on it.
     */
    public static void uploadSysLog(Context context,ArrayList<ClientSysLogInfo> logInfos){
        if (isEnabled() && logInfos.size()>0) {
            ClientSysLog syslog = new ClientSysLog();
            syslog.setImei(DeviceInfoUtil.getInstance().getDeviceId2(context));
            syslog.setMac(DeviceInfoUtil.getInstance().getDeviceIdentifier(context));
            syslog.setSeries(DeviceInfoUtil.getInstance().getSerial());
            syslog.setFirstInstallId(StatisticsFacade.getInitInfo().getFirstInstallId());
            syslog.setSessionId(StatisticsFacade.getInitInfo().getSessionId());
            syslog.setIdfa("");
            syslog.setClientVersion(AppInfo.getClientVersion());
            syslog.setReqTime("" + System.currentTimeMillis());
            syslog.setSysVersion(DeviceInfoUtil.getInstance().getOsVersion());
            syslog.setCarrier(DeviceInfoUtil.getInstance().getOperatorName(context));
            syslog.setPlatform(DeviceInfoUtil.getInstance().getModel());
            syslog.setChannelId(AppInfo.getChannelId());
            syslog.setTotalMemory("" + DeviceInfoUtil.getInstance().getTotalMemory(context));
            syslog.setFreeMemory("" + DeviceInfoUtil.getInstance().getAvailableMemory(context));
            syslog.setDiskSpace(DeviceInfoUtil.getInstance().getTotalStorageText(context));
            syslog.setFreeDisk(DeviceInfoUtil.getInstance().getAvailableStorageText(context));
            syslog.setList(logInfos);

            String json = EventJsonUtil.toJson(syslog);
            new EventUploadTask().execute(new String[]{json, "sendclientsyslog_data", "sendClientSysLog.do"});
        }
    }
    
    /**
     * Returns the live shared list, so entries queued later by the record methods show up in what
     * the caller holds.
     */
    public static ArrayList<EventInfoItem> getEventQueue(){
    	return eventQueue;
    }
    
    /**
     * Joins six device values, each lowercased and trimmed, with no separator: "ab" and "c" give
     * the same text as "a" and "bc". This method does not check isEnabled.
     */
    public static String buildDeviceFingerprint(Activity activity) {
    	return DeviceInfoUtil.getInstance().getAndroidId(activity).toLowerCase().trim() +
    			DeviceInfoUtil.getInstance().getBoard().toLowerCase().trim() +
    			DeviceInfoUtil.getInstance().getBrand().toLowerCase().trim() +
    			DeviceInfoUtil.getInstance().getHardware().toLowerCase().trim() +
    			DeviceInfoUtil.getInstance().getDeviceName().toLowerCase().trim() +
    			DeviceInfoUtil.getInstance().getModel().toLowerCase().trim();
    }

    /**
     * Sends the same payload shape as onAppRegister, also under "register_data"; only scene
     * "login" tells the two records apart.
     */
    public static void onAppLogin(Context context) {
        if (isEnabled()) {
        	Logger.log(logTag, "onAppRegister " + context.getClass().getName());
            EventLoginInfo loginInfo = new EventLoginInfo();
            loginInfo.setEquipId(DeviceInfoUtil.getInstance().getDeviceHash(context));
            loginInfo.setImei(DeviceInfoUtil.getInstance().getDeviceId2(context));
            loginInfo.setMac(DeviceInfoUtil.getInstance().getDeviceIdentifier(context));
            loginInfo.setSeries(DeviceInfoUtil.getInstance().getSerial());
            loginInfo.setVendorId("");
            loginInfo.setType("activity");
            loginInfo.setIdfa("");
            loginInfo.setCustId(""+StatisticsFacade.getInitInfo().getCustId());
            loginInfo.setCustTime("" + System.currentTimeMillis());
            loginInfo.setScene("login");
            loginInfo.setFirstInstallId(StatisticsFacade.getInitInfo().getFirstInstallId());
            loginInfo.setSessionId(StatisticsFacade.getInitInfo().getSessionId());
            loginInfo.setClientVersion(AppInfo.getClientVersion());
            String json = EventJsonUtil.toJson(loginInfo);
            new EventUploadTask().execute(new String[]{json, "register_data", "sendLog.jsp"});
        }
    }

    /** 记录事件 */
    public static void onEvent(String pageName, String eventId) {
        // Passes an empty attributes map rather than null.
        recordEventWithAttributes(pageName, new EventInfoItemEvent(eventId), new HashMap<String, String>());
    }

    /** 记录带一个参数的事件 */
    public static void onEvent(String pageName, String eventId, String key, String value) {
        // Wraps one key/value pair in a new map so this overload shares the attribute path of
        // recordEventWithAttributes.
        HashMap<String, String> attributes = new HashMap<String, String>();
        attributes.put(key, value);
        recordEventWithAttributes(pageName, new EventInfoItemEvent(eventId), attributes);
    }

    /**
     * A cached "true" returns true and any other cached string returns false. On a cache miss the
     * preference is read once and its result stored. If the preference is false before init, the
     * cache holds "false" and every call returns false until initSwitch overwrites it.
     */
    public static boolean isEnabled() {
        String value = switchCache.get("switch");
        if (value == null) {
            boolean emnu = PreferenceUtils.getBoolean2("statistics", "switch");
            if (emnu) {
            	switchCache.put("switch", "true");
                return true;
            } else {
            	switchCache.put("switch", "false");
            }
        } else {
            if ("true".equals(value)) {
                return true;
            }
        }
        return false;
    }
}
