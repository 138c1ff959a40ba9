/*
 * Opens PPProtocolListActivity for a product once LoginGuard.checkLogin runs the LoginCallback.
 * Inside it, the page's JSON must carry productId and a boolean history. The product code is
 * normalized, and history is passed on as IS_show_sign. Any parse error is printed and the screen
 * is not opened.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import android.os.Bundle

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONException
import org.json.JSONObject

/**
 * 跳转到协议列表
 */
class JumpPPProtocolList(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpPPProtocolList"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        LoginGuard.checkLogin(context,
            LoginCallback {
                try {
                    val jsonObject = JSONObject(data)
                    val productId = jsonObject.getString("productId")
                    // getBoolean accepts a JSON boolean or the strings true and false in any
                    // letter case; any other value, or a missing key, throws JSONException.
                    val history = jsonObject.getBoolean("history")
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_CODE", ClickUtils.normalize(productId))
                    // The flag keeps its incoming value; for example, history true gives
                    // IS_show_sign true.
                    bundle.putBoolean("IS_show_sign", history)
                    ActivityNavigator.startWithBundle(context, "com.talroren.lbf.activity.privateplacement.PPProtocolListActivity", bundle)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
