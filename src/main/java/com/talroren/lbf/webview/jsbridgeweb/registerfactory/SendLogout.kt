/*
 * Handles the sendLogout call by passing the context to LoginGuard.logout. The payload is ignored
 * and no callback is made. There is no try block here, so any exception from logout reaches the
 * caller.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.util.LoginGuard
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 * 退出登录
 */
class SendLogout : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "sendLogout"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        LoginGuard.logout(context)
    }
}
