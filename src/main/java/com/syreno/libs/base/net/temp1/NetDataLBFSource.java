/*
 * Sends BaseLBFRequest beans through a shared Volley queue and relays the outcome to the two
 * DataSourceResponse callbacks given to the constructor. Each request method prefixes the
 * configured server URL to the bean's relative URL and builds a NetDataLBFRequest with fresh
 * headers from getHeadersMap. It registers this object as both success and error listener. Volley
 * then calls onResponse or onErrorResponse, which forward to the stored callbacks, so every
 * request sent by one instance reports to the same pair.
 */
package com.syreno.libs.base.net.temp1;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.request.BaseLBFRequest;
import com.syreno.libs.base.net.DataBaseSource;
import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.lbf.service.net.NetService;
import com.talroren.library.data.DataSourceResponse;
import com.talroren.library.util.log.LogUtil;

/**
 * 网络请求接口
 *
 */
public class NetDataLBFSource implements DataBaseSource<BaseLBFRequest>, Response.ErrorListener, Response.Listener<BaseResponse> {
    private final static String TAG = NetDataLBFSource.class.getSimpleName();

    private DataSourceResponse.ErrorListener<Exception> error = null;
    private DataSourceResponse.Listener<BaseResponse> response = null;
    /**
     * Read once when the source is created, so a server URL changed later in ServerConfig only
     * affects sources created afterwards.
     */
    private String serverUrl = ServerConfig.getInstance().getServerUrl();
    /**
     * Overwritten by every request call, so it holds only the full URL of the latest request.
     */
    private String reqUrl = null;

    /**
     * 正常的构造函数
     *
     * @param r 正常返回回调
     * @param e 错误返回回调
     */
    public NetDataLBFSource(DataSourceResponse.Listener<BaseResponse> r,
                            DataSourceResponse.ErrorListener<Exception> e) {
        response = r;
        error = e;
    }

    /**
     * error must be non-null; for network failures the VolleyError here is the NetDataException
     * built by NetDataLBFRequest.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        error.onError(volleyError);
    }

    @Override
    public void onResponse(BaseResponse response) {
        this.response.onResponse(response);
    }

    @Override
    public void requestGet(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {
        reqUrl = serverUrl + req.getReqUrl();
        NetDataLBFRequest temRequest = new NetDataLBFRequest(Request.Method.GET, reqUrl, req, clazz, this, this, req.getHeadersMap());
        // When the queue is null the request is only logged and dropped, so neither callback is
        // called for it.
        if (NetService.getRequestQueue() != null) {
            NetService.getRequestQueue().add(temRequest);
        } else {
            LogUtil.info(TAG, "网络服务未启动");
        }
    }

    @Override
    public void request(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {
        reqUrl = serverUrl + req.getReqUrl();
        NetDataLBFRequest temRequest = new NetDataLBFRequest(Request.Method.POST, reqUrl, req, clazz, this, this, req.getHeadersMap());
        if (NetService.getRequestQueue() != null) {
            NetService.getRequestQueue().add(temRequest);
        } else {
            LogUtil.info(TAG, "网络服务未启动");
        }
    }

    @Override
    public void request(BaseLBFRequest req, Class<? extends BaseResponse> clazz, int method) {
        reqUrl = serverUrl + req.getReqUrl();
        // method is passed straight to Volley, so it takes Request.Method values such as GET or
        // POST.
        NetDataLBFRequest temRequest = new NetDataLBFRequest(method, reqUrl, req, clazz, this, this, req.getHeadersMap());
        if (NetService.getRequestQueue() != null) {
            NetService.getRequestQueue().add(temRequest);
        } else {
            LogUtil.info(TAG, "网络服务未启动");
        }

    }

    /**
     * Does nothing: no request is sent and no callback fires.
     */
    @Override
    public void mockRequest(BaseLBFRequest req, Class<? extends BaseResponse> clazz) {

    }
}
