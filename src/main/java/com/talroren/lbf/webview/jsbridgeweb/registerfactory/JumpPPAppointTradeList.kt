/*
 * Opens PPAppointTransactionActivity for one product once the user passes LoginGuard.checkLogin.
 * The page's JSON is parsed inside the LoginCallback, so bad data is noticed only after the login
 * step, and any failure is printed without opening the screen. The callback to the page is never
 * answered.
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

//跳转到产品交易列表
class JumpPPAppointTradeList(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpPPAppointTradeList"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")

        LoginGuard.checkLogin(context,
            LoginCallback {
                try {
                    val jsonObject = JSONObject(data)
                    // Both productId and productName are required. getString throws JSONException
                    // if either is missing, which aborts before the bundle is built.
                    val productId = jsonObject.getString("productId")
                    val productName = jsonObject.getString("productName")

                    val bundle = Bundle()
                    bundle.putString("PRODUCT_CODE", ClickUtils.normalize(productId))
                    bundle.putString("PRODUCT_NAME", ClickUtils.normalize(productName))
                    // ASSET_TYPE is fixed to the string 11 on every call, whatever the page sends.
                    bundle.putString("ASSET_TYPE", "11")
                    ActivityNavigator.startWithBundle(context, "com.talroren.lbf.activity.privateplacement.PPAppointTransactionActivity", bundle)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }
}
