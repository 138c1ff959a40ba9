/*
 * Two queries: an asset summary, and a paged position list by type.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾持仓请求
 */
public interface InvestPositionPresenter {
    void queryAssetSummary();

    void queryPositionList(int pageNo, String positionType);
}
