/*
 * Passes the "hidden" string from the JSON payload straight to jsCallNative.setFixedTitle, which
 * decides what it means.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSNative;

/**
 * 原生显示或隐藏标题
 */
public class ShowTitle extends JSNative {
    @Override
    public void execute(String jsonData) {
        String hidden = JsonUtils.getString(jsonData,"hidden");
        jsCallNative.setFixedTitle(hidden);
    }

    protected ShowTitle() {
        super(null, null);
    }
}
