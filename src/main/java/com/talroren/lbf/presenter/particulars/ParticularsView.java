/*
 * Page callbacks for large-payment details: show the data, refresh, close the progress indicator,
 * show an error.
 */
package com.talroren.lbf.presenter.particulars;

import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;

/**
 * 大额支付详情页
 */
public interface ParticularsView {
    void showParticulars(PPTradingParticularsBean bean);

    void refreshData();

    void closeProgress();

    void showError(String message);
}
