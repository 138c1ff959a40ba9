/*
 * Collects app statistics through static methods. Lifecycle and event calls append records to an
 * in-memory list that getEventList returns. Start, register and login calls build a device or
 * account snapshot, serialize it to JSON and pass it to a new StatisticsUpload task along with a
 * category label. Every entry point first checks getSwitch, which caches the on or off flag in a
 * static map after its first read from preferences; init writes the flag as on.
 */
package com.talroren.library.statistics;

import android.content.Context;

import com.talroren.library.appinfo.AppInfo;
import com.talroren.library.device.DeviceInfo;
import com.talroren.library.util.log.LogUtil;
import com.talroren.library.statistics.upload.StatisticsUpload;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.prefs.PreferenceStore;
import com.talroren.lbf.util.json.JsonSerializer;

import java.util.ArrayList;
import java.util.HashMap;

public class StatisticsMan {
    private static final String TAG = StatisticsMan.class.getSimpleName();
    /**
     * Records are only appended here; this class never removes entries.
     */
    private static ArrayList<StatisticsEventInfoItem> eventList = new ArrayList<StatisticsEventInfoItem>();
    /**
     * Caches the switch flag under the key "switch": null means not yet read, and "true" or
     * "false" once it is resolved.
     */
    private static HashMap<String, String> map = new HashMap<String, String>();

    public static void init(Context context) {
        LogUtil.log(TAG, "init 统计 ");
        // Sets the switch on in both preferences and the cache, so getSwitch returns true right
        // after init whatever value was stored before.
        initInfo();
    }


    /**
     * Adds a browse begin record keyed by the context's class name; onPause adds the matching end
     * record with the same name.
     */
    public static void onResume(Context context) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onResume " + context.getClass().getName());
            StatisticsEventInfoItem info = new StatisticsEventInfoItem();
            info.setNetworkType(DeviceInfo.getNetworkType());
            // Concatenating with "" turns the epoch milliseconds into a decimal string.
            info.setCustTime("" + System.currentTimeMillis());
            // A fresh empty map for each record, so records never share an attributes map.
            info.setAttributes(new HashMap<>());
            info.setOpeAct(StatisticsEvent.OPEACT_BROWSE);

            StatisticsEventInfoItemBrowse browse = new StatisticsEventInfoItemBrowse(context.getClass().getName(), StatisticsEvent.BROWSE_TYPE_BEGIN);
            info.setBrowse(browse);

            eventList.add(info);
        }
    }

    public static void onPause(Context context) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onPause " + context.getClass().getName());
            StatisticsEventInfoItem info = new StatisticsEventInfoItem();
            info.setNetworkType(DeviceInfo.getNetworkType());
            info.setCustTime("" + System.currentTimeMillis());
            info.setAttributes(new HashMap<>());
            info.setOpeAct(StatisticsEvent.OPEACT_BROWSE);

            StatisticsEventInfoItemBrowse browse = new StatisticsEventInfoItemBrowse(context.getClass().getName(), StatisticsEvent.BROWSE_TYPE_END);
            info.setBrowse(browse);

            eventList.add(info);
        }
    }

    public static void onEvent(Context context, String event) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onEvent " + context.getClass().getName() + " event = " + event);
            StatisticsEventInfoItem info = new StatisticsEventInfoItem();
            info.setNetworkType(DeviceInfo.getNetworkType());
            info.setCustTime("" + System.currentTimeMillis());
            info.setAttributes(new HashMap<>());
            info.setOpeAct(StatisticsEvent.OPEACT_EVENT);

            StatisticsEventInfoItemEvent _event = new StatisticsEventInfoItemEvent(event);
            info.setEvent(_event);

            eventList.add(info);
        }
    }

    public static void onEvent(Context context, String event, HashMap<String, String> map) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onEvent " + context.getClass().getName() + " event = " + map);
            StatisticsEventInfoItem info = new StatisticsEventInfoItem();
            info.setNetworkType(DeviceInfo.getNetworkType());
            info.setCustTime("" + System.currentTimeMillis());
            // The caller's map is stored by reference, so later changes by the caller show up in
            // the buffered record; a null map leaves attributes null.
            info.setAttributes(map);
            info.setOpeAct(StatisticsEvent.OPEACT_EVENT);

            StatisticsEventInfoItemEvent _event = new StatisticsEventInfoItemEvent(event);
            info.setEvent(_event);

            eventList.add(info);
        }
    }

    //app启动
    public static void onAppStart(Context context) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onAppStart " + context.getClass().getName());

            StatisticsDeviceInfo info = new StatisticsDeviceInfo();

            info.setEquipId(DeviceInfo.getEquipId());
            // idfa is always sent as an empty string here.
            info.setIdfa("");
            info.setImei(DeviceInfo.getImei());
            info.setMac(DeviceInfo.getMac());
            info.setSeries(DeviceInfo.getSeries());
            info.setClientVersion(AppInfo.getClientVersion());
            info.setPlatform(DeviceInfo.getPlatform());
            info.setRatio(DeviceInfo.getRatio());
            info.setCarrier(DeviceInfo.getNetworkType());
            // Concatenating with "" turns the id into text; if the session returns null, the value
            // becomes the text "null".
            info.setCustId(UserSession.getCustId() + "");
            info.setChannelId(AppInfo.getChannelId());
            info.setToken(UserSession.getToken() + "");
            info.setType(StatisticsEvent.TYPE_START);
            info.setCustTime("" + System.currentTimeMillis());
            String infoJson = JsonSerializer.toJson(info);
            // The array holds the JSON body followed by the upload category label; each call
            // creates a new task instance.
            new StatisticsUpload().execute(new String[]{infoJson, "device_data"});
        }
    }

    //app注册
    public static void onAppRegister(Context context) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onAppRegister " + context.getClass().getName());

            StatisticsRegisterInfo info = new StatisticsRegisterInfo();

            info.setEquipId(DeviceInfo.getEquipId());
            info.setIdfa("");
            info.setImei(DeviceInfo.getImei());
            info.setMac(DeviceInfo.getMac());
            info.setSeries(DeviceInfo.getSeries());
            info.setVendorId("");
            info.setCustId(UserSession.getCustId() + "");
            info.setToken(UserSession.getToken() + "");
            info.setType(StatisticsEvent.TYPE_ACTIVITY);
            // The scene is the only field that separates this report from a login report, because
            // both go out under the same label.
            info.setScene(StatisticsEvent.SCENE_REGISTER);
            info.setCustTime("" + System.currentTimeMillis());
            String infoJson = JsonSerializer.toJson(info);
            new StatisticsUpload().execute(new String[]{infoJson, "register_data"});

        }
    }

    //app登陆
    public static void onAppLogin(Context context) {
        if (getSwitch()) {
            LogUtil.log(TAG, "onAppLogin " + context.getClass().getName());

            StatisticsLoginInfo info = new StatisticsLoginInfo();

            info.setEquipId(DeviceInfo.getEquipId());
            info.setIdfa("");
            info.setImei(DeviceInfo.getImei());
            info.setMac(DeviceInfo.getMac());
            info.setSeries(DeviceInfo.getSeries());
            info.setVendorId("");
            info.setType(StatisticsEvent.TYPE_ACTIVITY);
            info.setToken(UserSession.getToken() + "");
            info.setCustId(UserSession.getCustId() + "");
            info.setCustTime("" + System.currentTimeMillis());
            info.setScene(StatisticsEvent.SCENE_LOGIN);
            String infoJson = JsonSerializer.toJson(info);
            // Login reports use the same register_data label as registration.
            new StatisticsUpload().execute(new String[]{infoJson, "register_data"});

        }
    }

    public static ArrayList<StatisticsEventInfoItem> getEventList() {
        return eventList;
    }


    private static void initInfo() {
        PreferenceStore.put("statistics", "switch", true);
        map.put("switch", "true");
    }


    /**
     * Returns true only when the cached value is "true". If nothing is cached, it reads
     * preferences once and caches "true" or "false". For example, a stored "false" caches "false",
     * and later calls return false without reading preferences until init overwrites the value.
     */
    public static boolean getSwitch() {
        String SWITCH = map.get("switch");
        if (SWITCH == null) {
            String str = PreferenceStore.getString("statistics", "switch");
            if (str != null && "true".equals(str)) {
                map.put("switch", str);
                return true;
            } else {
                map.put("switch", "false");
            }
        } else if ("true".equals(SWITCH)) {
            return true;
        }
        return false;
    }

}
