/*
 * Builds the parameters for the two endpoints and posts them through ApiManager. Callbacks run
 * wherever OkHttp delivers them.
 */
package com.zenmeto.mvp.model;

import com.zenmeto.api.ApiManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

/**
 * 取H5地址、上传错误日志的请求
 */
public class WebUrlModel {

    public void getWebUrl(String clientId, Callback callback) {
        Map<String, Object> params = new HashMap<>();
        // The id is the only form field; null would be sent as the text "null".
        params.put("client_id", clientId);
        ApiManager.post(ApiManager.GET_WEB_URL, params, callback);
    }

    public void sendErrorLog(Map<String, Object> params, Callback callback) {
        ApiManager.post(ApiManager.SEND_ERROR_LOG, params, callback);
    }
}
