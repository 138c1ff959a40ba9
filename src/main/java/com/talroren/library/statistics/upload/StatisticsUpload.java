/*
 * Posts one statistics payload to a fixed endpoint on a background thread and reconciles the local
 * event backlog with the outcome. The first argument is the JSON payload, sent as form field
 * "datas" wrapped in brackets, and the second is one of the data-type constants. An upload
 * succeeds only when the HTTP call succeeds and the reply's error code is "0". For event data,
 * success clears both the in-memory list and the stored backlog, while failure stores at most the
 * newest 50 events and clears memory; other types are neither cleared nor saved.
 */
package com.talroren.library.statistics.upload;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.prefs.PreferenceStore;
import com.talroren.lbf.util.json.JsonSerializer;
import com.talroren.lbf.util.StatisticsScheduler;
import com.talroren.library.util.log.LogUtil;
import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.statistics.StatisticsEventInfoItem;
import com.talroren.library.statistics.StatisticsMan;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class StatisticsUpload extends AsyncTask<String, Void, Boolean> {
    private static final String TAG = StatisticsUpload.class.getSimpleName();

    /**
     * Cap on the number of events kept in the preference store after a failed event upload.
     */
    private final int RECORD_SUM_MAX = 50; //本地保存的最大数量

    public static final String EVENT_DATA = "event_data";
    public static final String REGISTER_DATA = "register_data";
    public static final String DEVICE_DATA = "device_data";

    @Override
    protected Boolean doInBackground(String... strings) {
        Response responseData = null;
        LogUtil.log(TAG, "****************开始上传****************");

        // No arguments means there is nothing to send; the type is read from the second element,
        // so callers pass two.
        if (strings == null || strings.length <= 0) {
            return null;
        }

        //strings数组里第一个是上传数据，第二个是数据类型（事件上传/注册/设备）
        String data = "[" + strings[0] + "]";

        String url = "https://trace.example/trace/sendLog.jsp";//服务器地址
        String dataType = strings[1];
        boolean isResult = false;

        LogUtil.log(TAG,  "StatisticsUpload= https://trace.example/trace/sendLog.jsp \n data="+data);

        try {
            //用OkHttp的Post方法携带访问参数上传数据
            FormBody formBody = new FormBody
                    .Builder()
                    .add("datas", data)
                    .build();

            Request request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();
            // This call blocks, which is acceptable here because doInBackground runs off the main
            // thread.
            responseData = HttpClientHolder.getClient().newCall(request).execute();
            LogUtil.log(TAG,  "responseBody="+responseData.code());
            if (responseData.isSuccessful()) {

                String responseBodyStr = responseData.body().string();
                LogUtil.log(TAG,  "responseBody="+responseBodyStr);

                UploadResponse response = JsonSerializer.fromJson(responseBodyStr,UploadResponse.class);

                // A null parse result or a missing response item counts as failure and leaves
                // isResult false for the finally block.
                if (response != null && response.getResponse() != null
                        && "0".equals(response.getResponse().getErrorCode())) {
                    LogUtil.log(TAG, "****************上传成功****************");
                    if (EVENT_DATA.equals(dataType)) {//上传成功如果是事件相关的数据就清空  注册和设备相关数据不要删除数据
                        StatisticsMan.getEventList().clear();
                        PreferenceStore.remove("statistics", "statistics");

                        // The statistics scheduler is resumed only when another app's activity is
                        // on top.
                        boolean isBackground = isApplicationBroughtToBackground(ZApplication.getInstance().getApplicationContext());
                        if (isBackground)
                            StatisticsScheduler.proceed();

                    }
                    isResult = true;
                }

            }
        } catch (IOException e) {
            LogUtil.logError(TAG,  "IOException", e);
        } catch (JsonSyntaxException e) {
            LogUtil.logError(TAG, "JsonSyntaxException", e);
        } finally {
            if (responseData != null) {
                responseData.close();
            }

            if (!isResult) {
                LogUtil.log(TAG, "****************上传失败****************");
                //只有事件的数据才保存，设备和注册返回失败 不保存
                if (EVENT_DATA.equals(dataType)) {
                    //保存最近的50个数据
                    List<StatisticsEventInfoItem> list = StatisticsMan.getEventList();
                    // Keeps the newest entries by position: with 73 events, subList(23, 73)
                    // retains the last 50.
                    if (list != null && list.size() > RECORD_SUM_MAX) {
                        list = list.subList(list.size() - RECORD_SUM_MAX, list.size());
                    }
                    // Saved before the clear below, because the trimmed list is a subList view
                    // over the list from getEventList.
                    saveData(list);  //保存

                    StatisticsMan.getEventList().clear();
                    boolean isBackground = isApplicationBroughtToBackground(ZApplication.getInstance().getApplicationContext());
                    if (isBackground)
                        StatisticsScheduler.proceed();

                }
            }
        }

        // The result is always null, so callers cannot learn the outcome from the task's result.
        return null;

    }

    /**
     * Writes the same Base64-of-UTF-8-JSON format that RecordSave reads back, and replaces any
     * earlier backlog.
     */
    private void saveData(List<StatisticsEventInfoItem> list) {
        String jsonLocal = JsonSerializer.toJson(list);
        try {
            byte[] bytes = jsonLocal.getBytes("UTF-8");
            PreferenceStore.putString("statistics", "statistics", Base64.encodeToString(bytes, Base64.DEFAULT));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks for the single most recent running task and returns true only when its top activity
     * belongs to a different package; with no task information it returns false.
     */
    public boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            LogUtil.log(TAG, "topActivity:" + topActivity.getPackageName());
            LogUtil.log(TAG, "topActivity:" + context.getPackageName());
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
