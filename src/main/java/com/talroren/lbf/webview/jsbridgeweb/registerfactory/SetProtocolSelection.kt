/*
 * Handles the setProtocolSelection call by writing the flag ppProtocolSelection into the
 * application store with the string value "true". The payload is ignored and nothing is sent back.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.baselbf.base.BaseLBFApplication
import com.talroren.library.util.log.Logger
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler
import org.json.JSONException

/**
 * 记录协议已勾选
 */
class SetProtocolSelection(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "setProtocolSelection"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + " 调用")
        try {
            // The value is stored as a string, not a boolean, so readers have to compare against
            // "true". Repeated calls write the same key and value again.
            BaseLBFApplication.getStore().put("ppProtocolSelection", "true")
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
