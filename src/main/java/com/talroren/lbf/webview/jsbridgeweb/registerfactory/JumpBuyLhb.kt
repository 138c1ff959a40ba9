/*
 * Opens buy.CurrencyBuyActivity from a web page, behind LoginGuard.checkLogin, so navigation runs
 * only inside the LoginCallback. With no data the screen gets a null bundle. Otherwise the JSON
 * fields are mapped onto bundle keys, each copied only if present, so missing fields are left out.
 * Any exception, including malformed JSON, is printed and nothing is started.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import android.os.Bundle

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.baselbf.util.CheckUtils
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.callback.LoginCallback
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.webview.jsbridgeweb.impl.JSBridgeCallNative
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

import org.json.JSONObject

class JumpBuyLhb(jsBridgeCallNative: JSBridgeCallNative, bridgeWebview: BridgeWebView) :
    BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpBuyLhb"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        try {
            // This branch is the only way to open the screen without arguments, since an empty
            // string is not valid JSON for JSONObject.
            if (data.isNullOrEmpty()) {
                LoginGuard.checkLogin(context,
                    LoginCallback { ActivityNavigator.startWithBundle(context, "buy.CurrencyBuyActivity", null) }
                )
            } else {
                val jsonObject = JSONObject(data)
                val bundle = Bundle()
                if (jsonObject.has("productId")) {
                    // The incoming productId is stored under productCode after
                    // CheckUtils.normalizeCode; for example, productId x with amount 100 yields
                    // productCode set to normalizeCode(x), buyPrice 100 and no selectedBankCardId.
                    bundle.putString("productCode", CheckUtils.normalizeCode(jsonObject.getString("productId")))
                }
                if (jsonObject.has("amount")) {
                    bundle.putString("buyPrice", jsonObject.getString("amount"))
                }
                if (jsonObject.has("bankCardId")) {
                    bundle.putString("selectedBankCardId", jsonObject.getString("bankCardId"))
                }
                LoginGuard.checkLogin(context,
                    LoginCallback { ActivityNavigator.startWithBundle(context, "buy.CurrencyBuyActivity", bundle) }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
