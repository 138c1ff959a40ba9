/*
 * Holds one OkHttpClient, created when the class loads and shared by every caller; the class
 * cannot be instantiated.
 */
package com.talroren.library.data.net;

import okhttp3.OkHttpClient;

public class OkHttpMan {

    private static OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() {
        return client;
    }

    private OkHttpMan(){}
}
