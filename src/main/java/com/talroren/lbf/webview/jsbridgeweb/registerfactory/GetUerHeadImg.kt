/*
 * Answers a web page's bridge call with a JSON object holding one field, headImg, read from the
 * application store under the key userheader and passed through ClickUtils.normalize. The incoming
 * data is ignored, nothing is navigated, and the reply goes back through the callback within the
 * same call.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.baselbf.base.BaseLBFApplication
import com.talroren.library.util.log.Logger
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONException
import org.json.JSONObject

/**
 * 获取当前用户头像
 */
class GetUerHeadImg(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "getUerHeadImg"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "$handlerName 调用")
        try {
            val jsonObject = JSONObject()

            // The store is read on every call rather than cached, so a changed value shows up on
            // the next request.
            jsonObject.put("headImg", ClickUtils.normalize(BaseLBFApplication.getStore()
                .getValue("userheader")))

            val json = jsonObject.toString()
            function!!.onCallBack(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
