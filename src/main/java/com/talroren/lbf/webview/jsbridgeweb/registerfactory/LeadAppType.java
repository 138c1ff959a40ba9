/*
 * Answers the leadAppType bridge call by sending the fixed platform type ANDROID back through the
 * callback, ignoring the payload.
 */
package com.talroren.lbf.webview.jsbridgeweb.registerfactory;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.base.BaseBridgeHandler;
import com.talroren.lbf.webview.jsbridgeweb.registerfactory.bean.LeadAppTypeBean;

/**
 * 获取APP的类型
 */
public class LeadAppType extends BaseBridgeHandler {
    public static String handlerName = "leadAppType";

    /**
     * There is no repeat-click guard here, so every call gets a reply; the reply text is whatever
     * LeadAppTypeBean.toString produces.
     */
    @Override
    public void handler(Context context, String data, CallBackFunction function) {
        Logger.logDebug("LeadAppType", "leadAppType 调用");
        LeadAppTypeBean leadAppTypeBean = new LeadAppTypeBean();
        leadAppTypeBean.setLeadAppType("ANDROID");

        function.onCallBack(leadAppTypeBean.toString()); //这个值其实是传递给JS的
    }
}
