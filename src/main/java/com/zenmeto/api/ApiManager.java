/*
 * Names the two server endpoints and forwards form posts and base-URL refreshes to the shared
 * NetManager. Each api string is appended to the base URL as the request path.
 */
package com.zenmeto.api;

import com.zenmeto.net.NetManager;

import java.util.Map;

import okhttp3.Callback;

/**
 * H5服务的接口：取页面地址、上传错误日志
 */
public class ApiManager {
    public static final String GET_WEB_URL = "getWebUrl";
    public static final String SEND_ERROR_LOG = "sendErrorLog";

    /** 服务地址改变后调用 */
    public static void resetBaseUrl() {
        NetManager.getInstance().resetBaseUrl();
    }

    public static void post(String api, Map<String, Object> params, Callback callback) {
        NetManager.getInstance().post(api, params, callback);
    }
}
