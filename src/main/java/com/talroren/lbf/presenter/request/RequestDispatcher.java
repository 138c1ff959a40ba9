/*
 * Bridges presenters to Volley. It wraps a BaseRequest in an ApiRequest, queues it on the shared
 * queue from VolleyQueueHolder, and acts as both success and error listener. Results therefore
 * flow back to the ResponseListener and ErrorHandler passed to the constructor. request builds its
 * URL from the server host, the gateway path and the request's own path, while send takes a full
 * URL and HTTP method from the caller. If no queue exists, the request is dropped with only a
 * debug log, and neither callback fires.
 */
package com.talroren.lbf.presenter.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talroren.lbf.bean.base.BaseRequest;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.service.volley.VolleyQueueHolder;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.RequestSender;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.data.net.ApiRequest;
import com.talroren.library.util.log.Logger;

public class RequestDispatcher implements RequestSender<BaseRequest>, Response.ErrorListener, Response.Listener<BaseResponse> {

    private ErrorHandler<Exception> errorListener = null;
    private ResponseListener<BaseResponse> responseListener = null;
    /**
     * Read once when the dispatcher is created, so a later host change in AppStorage does not
     * reach an existing instance.
     */
    private String baseUrl = AppStorage.getInstance().getServerHost() + "/front-gateway-web";
    /**
     * Overwritten on every request call; it holds only the last URL built.
     */
    private String requestUrl = null;
    private static final String TAG = "a";

    public RequestDispatcher(ResponseListener<BaseResponse> listener, ErrorHandler<Exception> errorListener) {
        this.responseListener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both listeners are called without null checks, so the constructor must receive non-null
        // ones.
        errorListener.handle(error);
    }

    @Override
    public void onResponse(BaseResponse response) {
        responseListener.onResponse(response);
    }

    @Override
    public void request(BaseRequest request, Class<? extends BaseResponse> clazz) {
        // getReqUrl is appended with no separator, so it must start with a slash: a path /x yields
        // host/front-gateway-web/x.
        requestUrl = baseUrl + request.getReqUrl();
        ApiRequest apiRequest = new ApiRequest(requestUrl, request, clazz, this, this, request.getHeadersMap());
        if (VolleyQueueHolder.getQueue() != null) {
            VolleyQueueHolder.getQueue().add(apiRequest);
        } else {
            Logger.debug(TAG, "网络服务未启动");
        }
    }

    @Override
    public void send(BaseRequest request, Class<? extends BaseResponse> clazz, String url, int requestMethod) {
        // Unlike request, the URL is used exactly as given, with no base prefix.
        ApiRequest apiRequest = new ApiRequest(requestMethod, url, request, clazz, this, this, request.getHeadersMap());
        if (VolleyQueueHolder.getQueue() != null) {
            VolleyQueueHolder.getQueue().add(apiRequest);
        } else {
            Logger.debug(TAG, "网络服务未启动");
        }
    }
}
