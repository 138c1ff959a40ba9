/*
 * Opens MyFixedListActivity when the web page calls this handler, ignoring the data and never
 * answering the callback. No login check or fast-click filter is applied, so each call asks
 * ActivityNavigator to start the screen.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONException

/**
 *  跳转到定期持仓
 */
class JumpFixedPosition(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpFixedPosition"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        try {
            // The target is named by its fully qualified class name as a string, so renaming that
            // class would not update this line.
            ActivityNavigator.start(context, "com.talroren.lbf.activity.fixed.MyFixedListActivity")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
