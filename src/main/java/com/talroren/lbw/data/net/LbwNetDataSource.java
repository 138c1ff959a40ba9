/*
 * Sends LbwBaseRequest objects through the shared Volley queue and relays results to the two
 * callbacks given at construction, acting as both success and error listener for each request it
 * builds. Requests are tagged with the response class name, so cancelRequest drops every pending
 * request on the shared queue that expects that class, whichever instance sent it.
 */
package com.talroren.lbw.data.net;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbw.bean.base.LbwBaseRequest;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.data.LbwDataSource;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;

/**
 * Description: 网络请求实现
 */
public class LbwNetDataSource implements LbwDataSource<LbwBaseRequest>, Response.ErrorListener, Response.Listener<LbwBaseResponse> {
    private static final String TAG = "LbwNetDataSource";
    private ErrorHandler<Exception> error = null;
    /**
     * The base URL is read once at construction from the gateway host plus "/wealthgateway".
     * Later host changes don't reach an existing instance.
     */
    private String serverUrl = AppStorage.getInstance().getServerHost() + "/wealthgateway";

    /**
     * Holds only the URL of the most recent request.
     */
    private String reqUrl = null;
    private ResponseListener<LbwBaseResponse> response = null;

    /**
     * 构造
     * @param response  返回回调
     * @param error     错误返回回调
     */
    public LbwNetDataSource(ResponseListener<LbwBaseResponse> response, ErrorHandler<Exception> error) {
        this.response = response;
        this.error = error;
    }

    @Override
    public void cancelRequest(Class<? extends LbwBaseResponse> resClazz) {
        // Cancels by tag; a cancelled request delivers to neither callback.
        VolleyQueueHolder.getQueue().cancelAll(resClazz.getName());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both network failures and ParseError from parseNetworkResponse arrive here as the
        // handler's Exception.
        this.error.handle(error);
    }

    @Override
    public void onResponse(LbwBaseResponse response) {
        this.response.onResponse(response);
    }

    @Override
    public void request(LbwBaseRequest reqData, Class<? extends LbwBaseResponse> resClazz) {
        // Example: a server host "H" and a reqUrl of "/p" give "H/wealthgateway/p".
        reqUrl = serverUrl + reqData.getReqUrl();
        Request<LbwBaseResponse> request = new LbwNetDataRequest(reqUrl, reqData, resClazz, this, this, null);
        request.setTag(resClazz.getName());
        if (VolleyQueueHolder.getQueue() != null) {
            VolleyQueueHolder.getQueue().add(request);
        } else {
            // Without a queue the request is only logged and dropped; neither callback fires, so
            // the caller gets no result.
            Logger.info(TAG, "网络服务未启动");
        }
    }

    @Override
    public void request(LbwBaseRequest reqData, Class<? extends LbwBaseResponse> resClazz, String serverUrl) {
        // Here serverUrl replaces "/wealthgateway" but is still prefixed by the gateway host.
        // This reads the host on every call, not once at construction.
        reqUrl = AppStorage.getInstance().getServerHost() + serverUrl + reqData.getReqUrl();
        Request<LbwBaseResponse> request = new LbwNetDataRequest(reqUrl, reqData, resClazz, this, this, null);
        request.setTag(resClazz.getName());
        if (VolleyQueueHolder.getQueue() != null) {
            VolleyQueueHolder.getQueue().add(request);
        } else {
            Logger.info(TAG, "网络服务未启动");
        }
    }
}
