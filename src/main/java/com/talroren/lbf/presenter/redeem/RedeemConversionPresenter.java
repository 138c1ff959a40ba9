/*
 * Loads the sell form for a fund, optionally with conversion details.
 */
package com.talroren.lbf.presenter.redeem;

/**
 * 卖出/转换页：查询卖出表单
 */
public interface RedeemConversionPresenter {
    void loadData(String fundCode, boolean showConversion);
}
