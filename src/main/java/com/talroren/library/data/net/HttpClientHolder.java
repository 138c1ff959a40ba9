/*
 * Holds a single OkHttpClient, built when the class loads and shared, with its connection pool, by
 * every caller of getClient.
 */
package com.talroren.library.data.net;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    private static OkHttpClient client;

    static {
        client = new OkHttpClient();
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
