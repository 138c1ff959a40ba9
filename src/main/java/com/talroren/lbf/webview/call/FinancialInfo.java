/*
 * Switches the user to the financial-management screen when the page asks, by starting
 * FinancialActivity with no extras and no parameters read.
 */
package com.talroren.lbf.webview.call;

import com.talroren.lbf.activity.tabpage.financial.FinancialActivity;
import com.talroren.lbf.webview.JSNative;

/**
 * 跳转理财tab页
 */
public class FinancialInfo extends JSNative {
    @Override
    public void execute(String paramsJson) {
        jsCallNative.startActivity2(FinancialActivity.class.getName(), null);
    }

    protected FinancialInfo() {
        super(null, null);
    }
}
