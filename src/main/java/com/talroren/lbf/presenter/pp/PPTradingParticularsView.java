/*
 * Receives the loaded large-transfer detail, or the message to show when the query fails.
 */
package com.talroren.lbf.presenter.pp;

import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;

/**
 * 大额转账交易详情回调
 */
public interface PPTradingParticularsView {
    void showDetails(PPTradingParticularsBean pPTradingParticularsBean);

    void showError(String message);
}
