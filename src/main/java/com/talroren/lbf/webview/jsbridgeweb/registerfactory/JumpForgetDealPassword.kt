/*
 * Opens forgetmsgtrad.ForgetMsgTradActivity unless ClickUtils.isFastClick reports a fast repeat.
 * The handler takes no constructor arguments and ignores both the page's data and the callback.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory

import android.content.Context
import android.os.Bundle

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.talroren.library.util.log.Logger
import com.talroren.lbf.activity.base.ActivityNavigator
import com.talroren.lbf.enums.PwdTypeEnum
import com.talroren.lbf.util.ClickUtils
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler

/**
 * 忘记交易密码
 */
class JumpForgetDealPassword : BaseBridgeHandler() {

    companion object {
        const val handlerName = "jumpForgetDealPassword"
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        Logger.log(handlerName, "${handlerName}调用")
        try {
            if (ClickUtils.isFastClick()) return
            var bundle = Bundle()
            // The bundle tells the target which password kind to handle, PwdTypeEnum.TRADING, and
            // carries a fixed title string under lbf_title.
            bundle.putSerializable("UpdatePwdTypeEnum", PwdTypeEnum.TRADING)
            bundle.putString("lbf_title", "修改交易密码")
            ActivityNavigator.startWithBundle(context, "forgetmsgtrad.ForgetMsgTradActivity", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
