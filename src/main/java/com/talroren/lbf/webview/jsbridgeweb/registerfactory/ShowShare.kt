/*
 * Handles the showAPPShare call: after the fast-click check it maps the JSON payload onto a
 * ShareAppInfoBean with JsonUtils and passes it to jsCallNative.showShare.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.bean.share.ShareAppInfoBean
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.json.JsonUtils
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 * app显示分享
 */
class ShowShare : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "showAPPShare"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        try {
            if (ClickUtils.isFastClick()) {
                return
            }
            // Any exception thrown by parsing or by showShare lands in the single catch and is
            // only printed. The page gets no sign that sharing did not open.
            val shareAppInfoBean = JsonUtils.parse(data, ShareAppInfoBean::class.java)
            jsCallNative.showShare(shareAppInfoBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
