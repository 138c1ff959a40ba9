/*
 * Handles the openPDF call: after the fast-click check it reads the PDF address and an optional
 * title from the JSON payload and hands them to WebNavigator.openPdf.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.util.web.WebNavigator
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler
import org.json.JSONException
import org.json.JSONObject

/**
 * 打开pdf
 */
class OpenPdf : BaseBridgeHandler() {
    companion object {
        //js调native 的handlerName
        const val handlerName: String = "openPDF"
    }

    override fun handler(context: Context?, data: String?, callBackFunction: CallBackFunction?) {
        Logger.log(handlerName, handlerName + "调用")
        try {
            // When ClickUtils.isFastClick reports true, the call returns before any parsing, so a
            // call it flags is dropped without opening anything.
            if (ClickUtils.isFastClick()) {
                return
            }
            val jsonObject = JSONObject(data)
            // pdfUrl is required: getString throws JSONException when it is missing, the catch
            // below prints it, and no PDF opens. The title falls back to an empty string.
            val url = jsonObject.getString("pdfUrl")
            var pdfTitle = ""
            if (jsonObject.has("title")) {
                pdfTitle = jsonObject.getString("title")
            }
            WebNavigator.openPdf(context, url, pdfTitle)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
