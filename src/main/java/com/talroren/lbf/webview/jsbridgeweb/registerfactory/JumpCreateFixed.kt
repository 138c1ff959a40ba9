/*
 * Opens FixedTimeDepositActivity for the fundCode sent by the web page, passing it on unchanged in
 * a Bundle. A fast repeat call, as judged by ClickUtils.isFastClick, is dropped before anything is
 * parsed. No login check is made and the callback is never answered.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import android.os.Bundle

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONException
import org.json.JSONObject

/*
  跳转到创建定期
 */
class JumpCreateFixed(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpCreatFixed"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        try {
            // Checked before parsing, so a rejected repeat does no JSON work and starts no second
            // screen.
            if (ClickUtils.isFastClick()) return
            val jsonObject = JSONObject(data)
            // getString throws JSONException when fundCode is absent, so the screen is started
            // only when the key exists.
            val fundCode = jsonObject.getString("fundCode")
            val bundle = Bundle()
            bundle.putString("fundCode", fundCode)
            ActivityNavigator.startWithBundle(context, "com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity", bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
