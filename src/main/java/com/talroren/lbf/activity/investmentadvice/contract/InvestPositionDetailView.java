/*
 * Receives one InvestPositionDetailBean per query, plus the shared loading and error callbacks.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.InvestPositionDetailBean;

/**
 * 投顾持仓详情页回调
 */
public interface InvestPositionDetailView extends InvestBaseView {
    void showDetail(InvestPositionDetailBean detailBean);
}
