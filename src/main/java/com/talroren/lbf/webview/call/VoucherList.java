/*
 * Ignores its JSON payload and starts InComeVoucherActivity through jsCallNative.startActivity2
 * with a null Bundle, so the list screen gets no extras from the page.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class VoucherList extends JSNative {

    public VoucherList(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        jsCallNative.startActivity2(InComeVoucherActivity.class.getName(), null);
    }
}
