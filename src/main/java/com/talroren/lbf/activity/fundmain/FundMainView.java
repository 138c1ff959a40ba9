/*
 * Callbacks the fund home screen implements: show loaded page data or a message, alongside the
 * loading methods it inherits.
 */
package com.talroren.lbf.activity.fundmain;

import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundMainView extends LoadingView {

    /** 展示首页数据 */
    void showFundPageIndex(RespFundPageIndex bean);

    /**
     * 消息提示
     *
     * @param msg 提示消息
     */
    void showMessage(String msg);
}
