/*
 * Adapts FundMainView for this page. Default methods forward the inherited callbacks to
 * showPageIndex and showError, so implementers only write showPageIndex.
 */
package com.talroren.lbf.activity.tabpage.fund;

import com.talroren.lbf.activity.fundmain.FundMainView;
import com.talroren.lbf.bean.net.RespFundPageIndex;

/**
 * 选基金页：基金首页的视图，页面以自己的方法名接收
 */
public interface FundPageView extends FundMainView {
    /** 展示选基金首页数据 */
    void showPageIndex(RespFundPageIndex pageIndex);

    @Override
    default void showFundPageIndex(RespFundPageIndex bean) {
        showPageIndex(bean);
    }

    @Override
    default void showMessage(String msg) {
        showError(msg);
    }
}
