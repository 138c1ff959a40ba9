/*
 * Answers "account.bank.info.get" by asking the host for the bound bank card and sending it back
 * to the page as JSON. The reply bean is tagged with the action "account.bank.info.get.resp". It
 * carries the name, card number, bank card number and bank card name.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.bean.BindBankInfo;
import com.talroren.lbf.bean.js.BindBankBean;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.webview.JSCallNative;
import com.talroren.lbf.webview.JSNative;
import com.talroren.library.webview.WebViewBridge;

/**
 * 查询绑定银行信息
 * <p>
 * action="account.bank.info.get"
 */
public class BindBank extends JSNative {
    public BindBank(JSCallNative jsCallNative, WebViewBridge webView) {
        super(jsCallNative, webView);
    }

    @Override
    public void execute(String jsonCallback) {
        BindBankInfo bindBankInfo = jsCallNative.getBindBankInfo();
        // When the host has no bank info, no reply is sent at all, so the page gets no answer
        // rather than an empty one.
        if (bindBankInfo != null) {
            BindBankBean bindBank = new BindBankBean("", "account.bank.info.get.resp");
            bindBank.setName(bindBankInfo.getName());
            bindBank.setCardNo(bindBankInfo.getCardNo());
            bindBank.setBankCardNo(bindBankInfo.getBankCardNo());
            bindBank.setBankCardName(bindBankInfo.getBankCardName());
            // The bean is serialised with JsonUtils and the resulting text is handed to the
            // bridge's evaluateJs.
            webView.evaluateJs(JsonUtils.toJson(bindBank));
        }
    }
}
