/*
 * Handles the jumpPublicPortfolioTradePosition call by requiring login through LoginGuard and then
 * opening the fund group holdings activity, named by its full class name. Neither the payload nor
 * the callback function is used, and nothing is sent back to the page.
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
 * 登录后跳转到基金组合持仓界面
 */
class JumpPublicPortfolioTradePosition(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "jumpPublicPortfolioTradePosition"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        LoginGuard.requireLogin(context, object : LoginCallback {
            override fun OnLogin() {
                // Runs only when LoginGuard invokes OnLogin. The target is a class-name string, so
                // renaming or moving that activity is not caught at compile time.
                ActivityNavigator.navigate(context,"com.talroren.lbf.activity.assets.assetsgundgroups.AssetsFundGroupActivity")
            }
        })
    }
}
