/*
 * Shared base for bridge handlers: it stores the page callback and web view for handlers that act
 * on the page. Handlers that only navigate use the no-argument constructor, which leaves both
 * fields null.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory.base;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative;

/**
 * JS调用native的处理基类，需要操作页面的处理持有页面回调与webview
 */
public abstract class BaseBridgeHandler implements BridgeHandler {
    protected JSBridgeCallNative jsCallNative;
    protected BridgeWebView bridgeWebView;
    /**
     * Set per subclass; for JumpLogin it is "JumpLogin".
     */
    protected String Tag = getClass().getSimpleName();

    public BaseBridgeHandler() {
    }

    public BaseBridgeHandler(JSBridgeCallNative jsCallNative, BridgeWebView bridgeWebView) {
        this.jsCallNative = jsCallNative;
        this.bridgeWebView = bridgeWebView;
    }
}
