/*
 * Ignores its JSON payload and starts ThemeFundActivity through jsCallNative.startActivity2 with a
 * null Bundle, so the screen gets no extras from the page.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

public class ThemeFundMain extends JSNative {
    public ThemeFundMain(JSCallNative jsCallNative, WebViewBridge webViewBridge) {
        super(jsCallNative, webViewBridge);
    }

    @Override
    public void execute(String jsonData) {
        jsCallNative.startActivity2(ThemeFundActivity.class.getName(), null);
    }
}
