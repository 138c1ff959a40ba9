/*
 * Passes url to NetUtil.getSourceByPOST, an empty-body POST; returns the text or null.
 */
package com.framework.net;

import android.content.Context;

/**
 * 单次请求：发出 url 并返回响应文本（失败为 null）。
 */
public class PadadSocket {

    public static String sendMessage(Context context, String url) {
        return NetUtil.getSourceByPOST(context, url);
    }
}
