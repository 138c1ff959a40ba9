/*
 * Writes the text field sent by the page to the debug log under the tag H5Log.
 */
package com.talroren.lbf.webview.call;

import android.util.Log;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSNative;

/**
 * 打印H5的返回的Log，用于定位H5，页面问题
 */

public class H5Log extends JSNative {
    @Override
    public void execute(String params) {
        String log = JsonUtils.getString(params, "text");
        // String.valueOf turns a missing text into the literal "null", so Log.d always gets a
        // message.
        Log.d("H5Log", String.valueOf(log));
    }

    protected H5Log() {
        super(null, null);
    }
}
