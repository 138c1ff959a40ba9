/*
 * Handles the readPDFFinish call by sending the read-PDF-finished broadcast through
 * BroadcastSender. The payload is ignored and nothing is returned to the page.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.broadcastreceiver.BroadcastSender
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler
import org.json.JSONException

/**
 * pdf阅读完成
 */
class ReadPDFFinish : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "readPDFFinish"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        try {
            // The handler keeps no state of its own, so each call sends the broadcast again.
            BroadcastSender.sendReadPdfFinish()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
