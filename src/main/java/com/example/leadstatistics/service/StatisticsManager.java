/*
 * Moves analytics events between three places: the in-memory queue held by EventTracker, a
 * Base64-encoded JSON copy in preferences, and the upload task. uploadStatistics first folds any
 * stored copy back into the queue and deletes it. It then wraps the whole queue with device and
 * session identifiers into one EventInfo and hands its JSON to EventUploadTask. saveLocalData goes
 * the other way and empties the queue into preferences. One eagerly created instance is shared
 * through getInstance.
 */
package com.example.leadstatistics.service;

import android.content.Context;
import android.util.Base64;

import com.example.leadstatistics.EventTracker;
import com.example.leadstatistics.StatisticsFacade;
import com.example.leadstatistics.bean.EventInfo;
import com.example.leadstatistics.bean.EventInfoItem;
import com.example.leadstatistics.device.DeviceInfoUtil;
import com.example.leadstatistics.json.EventJsonUtil;
import com.example.leadstatistics.upload.EventUploadTask;
import com.talroren.library.appinfo.AppInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.library.prefs.PreferenceUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class StatisticsManager implements StatisticsService2 {

    private final static String tag = "b";
    private static StatisticsManager instance = new StatisticsManager();
    public static StatisticsManager getInstance(){return instance;}
    /**
     * Decodes the stored Base64 text as UTF-8 JSON and appends its items to the shared queue. It
     * then removes the stored value, so the same events are not merged twice on the next call.
     * Returns null when nothing is stored.
     */
    private ArrayList<EventInfoItem> parsedLocalData()
            throws UnsupportedEncodingException {
        String encode = PreferenceUtils.getString("statistics", "statistics");
        if(encode == null || encode.isEmpty()){
            return null;
        }
        String persistStatisticsStr = new String(Base64.decode(encode,
                Base64.DEFAULT), "UTF-8");
        ArrayList<EventInfoItem> localList = EventJsonUtil
                .parseEventItems(persistStatisticsStr);
        Logger.debug(tag, "parseLocalData=" + localList.size());
        EventTracker.getEventQueue().addAll(localList) ;
        PreferenceUtils.removeValue("statistics", "statistics");
        return localList;
    }

    /**
     * Synchronized on the singleton, so two callers cannot merge the stored copy into the queue at
     * the same time. The network call itself runs later on the AsyncTask, outside this lock.
     */
    public synchronized void uploadStatistics(Context context) {
        try {
            parsedLocalData() ;
            ArrayList<EventInfoItem> eventQueue = EventTracker.getEventQueue();
            int statisticsRecord = eventQueue.size() ;
            Logger.debug(tag, "statisticsRecord=" + statisticsRecord);
            // 添加统计信息传给服务器
            if (statisticsRecord > 1) {
                EventInfo eventInfo = new EventInfo() ;

                eventInfo.setEquipId(DeviceInfoUtil.getInstance().getDeviceHash(context));
                eventInfo.setImei(DeviceInfoUtil.getInstance().getDeviceId2(context));
                eventInfo.setMac(DeviceInfoUtil.getInstance().getDeviceIdentifier(context));
                eventInfo.setSeries(DeviceInfoUtil.getInstance().getSerial());
                eventInfo.setFirstInstallId(StatisticsFacade.getInitInfo().getFirstInstallId());
                eventInfo.setSessionId(StatisticsFacade.getInitInfo().getSessionId());
                eventInfo.setVendorId("");
                eventInfo.setIdfa("");
                eventInfo.setCustId(StatisticsFacade.getInitInfo().getCustId());
                eventInfo.setType("common");
                eventInfo.setClientVersion(AppInfo.getVersionName());
                // The list handed over is the live queue, not a copy; it is serialized on the next
                // line, before the task starts.
                eventInfo.setList(eventQueue);

                String jsonString = EventJsonUtil.toJson(eventInfo);
                // EventUploadTask reads these by position: the payload, the tag that enables queue
                // clearing and caching, and the path appended to the host.
                new EventUploadTask().execute(jsonString , "event_data" , "sendLog.jsp") ;
            }
        } catch (UnsupportedEncodingException e) {
            Logger.error(tag, "", e);
        } catch (Exception e) {
            Logger.error(tag, "", e);
        }
    }

    // 缓存事件队列数据到本地
    public void saveLocalData() throws UnsupportedEncodingException {
        // Merges any stored copy into the queue before writing, because the stored value is
        // replaced rather than appended to. For example, 3 stored items plus 5 queued ones are
        // written back as 8, and the queue is left empty.
        String encode = PreferenceUtils.getString("statistics", "statistics");
        if(encode != null && !encode.isEmpty()) {
            String persistStatisticsStr = new String(Base64.decode(encode,
                    Base64.DEFAULT), "UTF-8");
            ArrayList<EventInfoItem> localList = EventJsonUtil
                    .parseEventItems(persistStatisticsStr);
            EventTracker.getEventQueue().addAll(localList) ;
        }

        String datas = EventJsonUtil.toJson(EventTracker.getEventQueue());
        EventTracker.getEventQueue().clear();

        PreferenceUtils.removeValue("statistics", "statistics");
        try {
            PreferenceUtils.putString("statistics", "statistics", Base64.encodeToString(datas.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logger.debug(tag,
                "putLocalData=" + datas);
    }
}
