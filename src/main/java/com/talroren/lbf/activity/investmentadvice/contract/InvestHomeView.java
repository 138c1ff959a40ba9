/*
 * Receives the home page data as RespInvestMain, plus the shared loading and error callbacks.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 投顾首页回调
 */
public interface InvestHomeView extends InvestBaseView {
    void showMainView(RespInvestMain investMain);
}
