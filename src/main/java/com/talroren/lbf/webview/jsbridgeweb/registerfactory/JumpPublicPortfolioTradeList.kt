/*
 * Handles the jumpPublicPortfolioTradeList call from web pages. It logs the call and asks
 * LoginGuard to require login. From the login callback it opens the transaction list activity by
 * class name, with an asset type in the bundle. The JS payload and the callback function are not
 * used.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import android.os.Bundle
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 * 交易记录
 */
class JumpPublicPortfolioTradeList(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "jumpPublicPortfolioTradeList"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        LoginGuard.requireLogin(context, object : LoginCallback {
            override fun OnLogin() {
                val bundle = Bundle()
                // The asset type is put as the string "10", not an int, so the receiving activity
                // has to read it with getString.
                bundle.putString("assetType", "10")
                ActivityNavigator.navigateWithBundle(context,"com.talroren.lbf.activity.assets.alltradingfund.AllTransactionActivity",bundle)
            }
        })
    }
}
