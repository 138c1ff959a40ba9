/*
 * Opens PPPositionDetailActivity for a product after LoginGuard.checkLogin lets the LoginCallback
 * run. The JSON is parsed only inside that callback, and productId is the one field read; it is
 * normalized and passed as INVEST_PRODUCT_CODE. Failures are printed and nothing is started.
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
 * 跳转到私募持仓详情
 */
class JumpPPFundPositionDetail(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpPPFundPositionDetail"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        LoginGuard.checkLogin(context,
            LoginCallback {
                try {
                    // A null or non-JSON data string throws here and is caught below, so the
                    // detail screen does not open.
                    val jsonObject = JSONObject(data)
                    val productId = jsonObject.getString("productId")
                    val bundle = Bundle()
                    // This is stored under INVEST_PRODUCT_CODE, not the PRODUCT_CODE key that
                    // JumpPPAppointTradeList and JumpPPProtocolList use.
                    bundle.putString("INVEST_PRODUCT_CODE", ClickUtils.normalize(productId))
                    ActivityNavigator.startWithBundle(context, "com.talroren.lbf.activity.privateplacement.PPPositionDetailActivity", bundle)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
