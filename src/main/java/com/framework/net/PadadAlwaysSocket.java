/*
 * Forwards url to NetUtil.getSourceByPOST, an empty-body POST, returning its text or null.
 */
package com.framework.net;

import android.content.Context;

/**
 * 常连接方式的请求，返回响应文本（失败为 null）。
 */
public class PadadAlwaysSocket {

    public static String sendMessage(Context context, String url) {
        return NetUtil.getSourceByPOST(context, url);
    }
}
