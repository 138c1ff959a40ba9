/*
 * Handles the selectFund call. After the fast-click check it reads a fund identifier from the JSON
 * payload, posts it as a PlanNameEvent through BenefitStore, and closes the hosting activity. The
 * event is always posted before the activity is finished.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.app.Activity
import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.event.BenefitStore
import com.talroren.lbf.util.event.PlanNameEvent
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler
import org.json.JSONException
import org.json.JSONObject

/**
 * 选择基金后发送事件并关闭当前页面
 */
class SelectFund(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "selectFund"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        try {
            if (ClickUtils.isFastClick()) {
                return
            }
            val jsonObject = JSONObject(data)
            var id = ""
            // productId takes priority over fundCode, and with neither key the event carries an
            // empty id. Example: {"fundCode":"000001"} gives id "000001", while
            // {"productId":"A","fundCode":"B"} gives "A".
            if (jsonObject.has("productId")) {
                id = jsonObject.getString("productId")
            } else if (jsonObject.has("fundCode")) {
                id = jsonObject.getString("fundCode")
            }
            // Posting comes first. If context is not an Activity, the cast below throws and the
            // catch prints it. In that case the event has already gone out but the page stays
            // open.
            BenefitStore.post(PlanNameEvent(id, "SelectFund"))
            (context as Activity).finish()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
