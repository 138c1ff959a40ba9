/*
 * Shows the dividend tip returned for the requested date; DividendPopupPresenterImpl calls it.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

import com.talroren.lbf.bean.fund.rate.RespDividendPopup;

/**
 * 分红提示弹框
 */
public interface DividendPopupView {
    void showDividendPopup(RespDividendPopup bean);
}
