/*
 * Calls ActivityNavigator.openTab with 4 and then starts InvestPositionActivity, ignoring the
 * page's data and callback. The tab change is requested first, so the position screen is started
 * after it.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONException

/**
 *  跳转到理财持仓
 */
class JumpInvedmentPosition(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "JumpInvedmentPosition"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        try {
            // Only JSONException is caught here, so any other exception from either navigator call
            // propagates out of handler.
            ActivityNavigator.openTab(context, 4)
            ActivityNavigator.start(context, "com.talroren.lbf.activity.investmentadvice.InvestPositionActivity")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
