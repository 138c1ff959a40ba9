/*
 * Handles the jumpPublicSearch call: it parses the JSON payload, reads the optional placeHolder
 * field, and opens the native search screen through WebNavigator.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler
import org.json.JSONException
import org.json.JSONObject

/**
 * 跳转搜索
 */
class JumpPublicSearch(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "jumpPublicSearch"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        try {
            // Parsing comes before navigation, so a payload that is not valid JSON throws here and
            // the search screen is not opened.
            val jsonObject = JSONObject(data)
            var keyword = ""
            // placeHolder is optional; without it keyword stays empty instead of getString
            // throwing.
            if (jsonObject.has("placeHolder")) {
                keyword = jsonObject.getString("placeHolder")
            }
            WebNavigator.openSearch(context)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
