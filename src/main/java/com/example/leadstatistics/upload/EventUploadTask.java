/*
 * Uploads a batch of tracked events on a background thread and reports whether the server accepted
 * it. The caller passes the event JSON, an upload kind and a URL path, and the request channel
 * from the statistics init info picks the host. For kind event_data, an accepted upload clears the
 * in-memory event queue and the persisted cache. Any other outcome for that kind saves at most the
 * last 50 queued events to preferences as Base64 JSON and then clears the queue.
 */
package com.example.leadstatistics.upload;

import android.os.AsyncTask;
import android.util.Base64;

import com.example.leadstatistics.EventTracker;
import com.example.leadstatistics.StatisticsFacade;
import com.example.leadstatistics.bean.EventInfoItem;
import com.example.leadstatistics.json.EventJsonUtil;
import com.google.gson.JsonSyntaxException;
import com.talroren.library.data.net.HttpClientHolder;
import com.talroren.library.util.log.Logger;
import com.talroren.library.prefs.PreferenceUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class EventUploadTask extends AsyncTask<String, Void, Boolean> {
	private static final String tag = EventUploadTask.class.getSimpleName();

	@Override
	protected Boolean doInBackground(String... params) {
		boolean result = false;
        Logger.debug(tag , "****************开始上传****************");
		// The array needs at least three entries, since params[1] and params[2] are read below.
		if (params != null && params.length > 0) {

            String host = null;
            // A null or unrecognised channel falls through to the else branch, which uses the same
            // host as debug and alpha.
            if("debug".equals(StatisticsFacade.getInitInfo().getRequestChannel()) || "alpha".equals(StatisticsFacade.getInitInfo().getRequestChannel())){
                host = "http://203.0.113.10:8080/trace/" ;
            }else if("beta".equals(StatisticsFacade.getInitInfo().getRequestChannel())){
                host = "http://collector-test.example:8081/trace/" ;
            }else if("pre".equals(StatisticsFacade.getInitInfo().getRequestChannel())){
                host = "http://collector-pre.example/trace/" ;
            }else if("release".equals(StatisticsFacade.getInitInfo().getRequestChannel())){
                host = "https://collector.example/trace/" ;
            }else{
                host = "http://203.0.113.10:8080/trace/" ;
            }
            String url = host + params[2];

            // Wrapping in brackets turns the passed object, or comma-joined objects, into a JSON
            // array for the datas form field.
            String data = "[" + params[0] + "]";
            Logger.debug(tag, "StatisticsUpload= "
                    + url + " \n data=" + data);

            Logger.debug(tag, "StatisticsUpload=channel－－ "
                    + StatisticsFacade.getInitInfo().getRequestChannel());
            Response response = null ;
			try {
                FormBody body = new FormBody.Builder()
                        .add("datas", data)
                        .add("version", "1.0")
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .build();
                response = HttpClientHolder.getClient().newCall(request).execute();
				Logger.debug(tag, "responseBody=" + response.code());
                if(response.isSuccessful()){
                    String responseBody = response.body().string();
                    Logger.debug(tag, "responseBody="
                            + responseBody);
                    UploadResponse uploadResponseBean = EventJsonUtil
                            .fromJson(responseBody, UploadResponse.class);
                    // A 2xx reply with a missing item or a code other than "0" still counts as
                    // failure and takes the caching path in finally.
                    if (uploadResponseBean != null
                            && uploadResponseBean.getItem() != null
                            && "0".equals(uploadResponseBean.getItem()
                            .getCode())) {
                        Logger.debug(tag, "****************上传成功****************");
                        if ("event_data".equals(params[1])) {
                            EventTracker.getEventQueue().clear();
                            PreferenceUtils.removeValue("statistics", "statistics");
                        }
                        result = true;
                    }
                }

			} catch (IOException e) {
				Logger.error(tag, "IOException", e);
			} catch (JsonSyntaxException e) {
				Logger.error(tag, "JsonSyntaxException", e);
			} finally {
                // Closing here releases the connection on every path, including after a caught
                // exception.
                if (response != null) {
                    response.close();
                }
                // This also runs after a caught IOException or JsonSyntaxException, because result
                // is still false then.
                if (!result) {
                    Logger.debug(tag, "****************上传失败****************");
                    if ("event_data".equals(params[1])) {
                        List<EventInfoItem> queue = EventTracker.getEventQueue();
                        // With 120 queued events, for example, the view covers indices 70 to 119,
                        // so only the last 50 are cached.
                        if (queue != null && queue.size() > 50) {
                            List<EventInfoItem> subList = queue.subList(
                                    queue.size() - 50, queue.size());
                            cacheItems(subList);
                        } else {
                            cacheItems(queue);
                        }
                        // The clear follows cacheItems, which has already copied and serialized
                        // the sublist, since that sublist is a view of this queue.
                        EventTracker.getEventQueue().clear();
                    }
                }
			}
		}
		return result;
	}

	private void cacheItems(List<EventInfoItem> subList) {
        // Copying into a fresh ArrayList means a sublist view is serialized as plain data; a null
        // or empty input still serializes an empty list under the key that a successful upload
        // removes.
        ArrayList<EventInfoItem> list = new ArrayList<EventInfoItem>();
        if (subList != null && subList.size() > 0)
            list.addAll(subList);
        String datas = EventJsonUtil.toJson(list);
        try {
            // Java guarantees UTF-8 support, so the catch below is not expected to run.
            PreferenceUtils.putString("statistics", "statistics", Base64.encodeToString(datas.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
