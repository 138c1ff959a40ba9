/*
 * Opens PPAllTransactionActivity after LoginGuard.checkLogin runs the LoginCallback, ignoring the
 * page's data and never answering the callback. There is no try block or fast-click filter, so any
 * exception from the navigator leaves the callback.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 * 跳转到我的交易列表
 */
class JumpPPTradeList(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpPPTradeList"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        LoginGuard.checkLogin(context,
            LoginCallback {
                // This runs only from the LoginCallback, so the list is opened only when
                // LoginGuard invokes it.
                ActivityNavigator.start(context, "com.talroren.lbf.activity.privateplacement.PPAllTransactionActivity")
            }
        )
    }
}
