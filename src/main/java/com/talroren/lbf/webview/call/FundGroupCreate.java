/*
 * Opens the first screen of the create-portfolio flow and marks the launch with "JUMP_PAGE_TYPE"
 * set to "PAGE_TYPE_GROUP_CREATE"; the page's JSON is not read.
 */
package com.talroren.lbf.webview.call;

import android.os.Bundle;

import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 跳转创建基金组合页面
 */
public class FundGroupCreate extends JSNative {
    public FundGroupCreate(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String paramsJson) {
        Bundle bundle = new Bundle();
        // The marker value is a constant, and no product or portfolio code is passed alongside it.
        bundle.putString("JUMP_PAGE_TYPE", "PAGE_TYPE_GROUP_CREATE");
        //这里要跳转到 创建组合功能页面
        jsCallNative.startActivity2(FundGroupCreateOneActivity.class.getName(), bundle);
    }
}
