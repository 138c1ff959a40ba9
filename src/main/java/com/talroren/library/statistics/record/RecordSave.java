/*
 * Batches statistics events in memory and either keeps them in local storage or hands them to an
 * upload. Each statisticsRecord call first merges the Base64-encoded JSON backlog from the
 * preference store into the shared StatisticsMan event list, then checks the combined size. Below
 * the threshold, the whole list is written back to the store and cleared from memory. At or above
 * it, the list is wrapped with device and customer identifiers and posted by a StatisticsUpload
 * task, which then clears or trims the stored backlog.
 */
package com.talroren.library.statistics.record;

import android.util.Base64;

import com.talroren.lbf.util.prefs.PreferenceStore;
import com.talroren.lbf.util.json.JsonSerializer;
import com.talroren.lbf.util.StatisticsScheduler;
import com.talroren.library.device.DeviceInfo;
import com.talroren.library.util.log.LogUtil;
import com.talroren.lbf.user.UserSession;
import com.talroren.library.statistics.StatisticsEventInfo;
import com.talroren.library.statistics.StatisticsEventInfoItem;
import com.talroren.library.statistics.StatisticsMan;
import com.talroren.library.statistics.upload.StatisticsUpload;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class RecordSave implements RecordEvent {
    private static final String TAG = RecordSave.class.getSimpleName();


    /**
     * Batch threshold: a merged list of 9 events is stored back, and one of 10 or more is
     * uploaded.
     */
    private final int RECORD_SUM = 10; //提交的数量
    private final int RECORD_SUM_MAX = 50; //本地保存的最大数量

    private static RecordSave recordSave = new RecordSave();

    public static RecordSave getInstance() {
        return recordSave;
    }


    /**
     * Synchronized so two callers cannot both load the stored backlog and append it to the shared
     * list twice.
     */
    @Override
    public synchronized void statisticsRecord() {
        try {
            // Merging first means the size below counts stored and fresh events together; for
            // example, 6 stored plus 5 new gives 11, which triggers an upload.
            parseLocalData();
            ArrayList<StatisticsEventInfoItem> list = StatisticsMan.getEventList();
            int size = list.size();
            LogUtil.log(TAG, "statisticsRecord=" + size);

            if (size < RECORD_SUM) {
                String jsonLocal = JsonSerializer.toJson(list);
                byte[] bytes = null;
                try {
                    bytes = jsonLocal.getBytes("UTF-8");
                    PreferenceStore.putString("statistics", "statistics", Base64.encodeToString(bytes, Base64.DEFAULT));
                    // Memory is cleared once the stored copy holds everything, because the next
                    // call reloads that copy and would otherwise duplicate each event.
                    StatisticsMan.getEventList().clear();
                    StatisticsScheduler.proceed();
                } catch (UnsupportedEncodingException e) {
                    LogUtil.logError(TAG, "", e);
                }
            } else {
                StatisticsEventInfo statisticsEventInfo = new StatisticsEventInfo();
                statisticsEventInfo.setEquipId(DeviceInfo.getEquipId());
                statisticsEventInfo.setImei(DeviceInfo.getImei());
                statisticsEventInfo.setMac(DeviceInfo.getMac());
                statisticsEventInfo.setSeries(DeviceInfo.getSeries());
                // Vendor id and idfa are always sent as empty strings.
                statisticsEventInfo.setVendorId("");
                statisticsEventInfo.setIdfa("");
                statisticsEventInfo.setCustId(UserSession.getCustId() + "");
                statisticsEventInfo.setType("common");
                statisticsEventInfo.setList(list);

                String json = JsonSerializer.toJson(statisticsEventInfo);
                StatisticsUpload statisticsTimer = new StatisticsUpload();
                statisticsTimer.execute(json, StatisticsUpload.EVENT_DATA);
            }

        } catch (UnsupportedEncodingException e) {
            LogUtil.logError(TAG, "", e);
        } catch (Exception e) {
            LogUtil.logError(TAG, "", e);
        }
    }

    /**
     * 从本地读取文件构造List
     *
     * @throws UnsupportedEncodingException
     */
    private ArrayList<StatisticsEventInfoItem> parseLocalData() throws UnsupportedEncodingException {

        String jsonLocal = PreferenceStore.getString("statistics", "statistics");
        ArrayList<StatisticsEventInfoItem> list = null;
        // A missing or empty entry means there is no backlog, and the method then returns null;
        // statisticsRecord ignores the return value anyway.
        if (jsonLocal != null && !jsonLocal.isEmpty()) {
            byte[] bytes = Base64.decode(jsonLocal, Base64.DEFAULT);
            String str = new String(bytes, "UTF-8");
            list = JsonSerializer.parseEventList(str);
            LogUtil.log(TAG, "parseLocalData=" + list.size());

            StatisticsMan.getEventList().addAll(list);
        }
        return list;

    }
}
