/*
 * Declares the conversion form query and the conversion fee query.
 */
package com.talroren.lbf.mvp.convert;

/**
 * 基金转换：查询转入基金表单、查询转换费用
 */
public interface TradeConvertPresenter {
    void queryConvertForm(String fundCode);

    void queryConvertFee(String tradeAccount, String share);
}
