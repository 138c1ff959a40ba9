/*
 * Receives main-page data and document pages; like InvestDocListView, it reports network errors
 * through a showNetError that returns a boolean.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;

/**
 * 投顾主页回调
 */
public interface InvestMainView extends InvestBaseView {
    boolean showNetError(String error);

    void onDocsLoaded(RespInvestDocList docList);

    void showMainView(RespInvestMain mainData);
}
