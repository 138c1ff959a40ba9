/*
 * Queries the position detail of one product by its code.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾持仓详情请求
 */
public interface InvestPositionDetailPresenter {
    void queryPositionDetail(String productCode);
}
