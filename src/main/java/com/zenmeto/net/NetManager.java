/*
 * Lazily created singleton that sends form-encoded POSTs through one OkHttpClient. The base URL is
 * copied from Url.BASE_URL when the singleton is created and when resetBaseUrl is called.
 */
package com.zenmeto.net;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 向H5服务(Url.BASE_URL)发表单请求
 */
public class NetManager {
    private static NetManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl = Url.BASE_URL;

    public static synchronized NetManager getInstance() {
        if (instance == null) {
            instance = new NetManager();
        }
        return instance;
    }

    /** 服务地址改变后调用 */
    public void resetBaseUrl() {
        baseUrl = Url.BASE_URL;
    }

    public void post(String path, Map<String, Object> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is converted with String.valueOf, so a null value is sent as "null".
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Adds a slash only when needed: base "x" and base "x/" both give "x/getWebUrl".
        String url = baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }
}
