/*
 * Calls ActivityNavigator.openTab with the value 1 when the web page calls this handler. There is
 * no try block; the data is ignored and the callback is never answered.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 *  跳转到理财首页
 */
class JumpInvedmentHome : BaseBridgeHandler() {

    companion object {
        const val handlerName = "JumpInvedmentHome"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用");
        ActivityNavigator.openTab(context, 1)
    }
}
