/*
 * One callback for each InvestPositionPresenter query: the asset summary as RespAssetSummaryBean
 * and a position page as RespInvestAssetPositionList, plus InvestBaseView's callbacks.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespAssetSummaryBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestAssetPositionList;

/**
 * 投顾持仓页回调
 */
public interface InvestPositionView extends InvestBaseView {
    void showAssetSummary(RespAssetSummaryBean bean);

    void showPositionList(RespInvestAssetPositionList investAssetPositionList);
}
