/*
 * Opens the native address list screen for the "account.address.list" page route, ignoring any
 * data in the JSON.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.kotlin.address.addresslist.AddressListActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 地址列表
 * <p>
 * talroren://account.address.list
 */
public class AddressList extends JSNative {

    public AddressList(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        // The activity is named by its fully qualified class name, and no bundle is passed.
        jsCallNative.startActivity2(AddressListActivity.class.getName(), null);
    }

}
