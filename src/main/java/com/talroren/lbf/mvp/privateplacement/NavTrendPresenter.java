/*
 * Declares a net-value query for one product over a date range.
 */
package com.talroren.lbf.mvp.privateplacement;

public interface NavTrendPresenter {
    /** 查询起止日期之间的净值 */
    void getNavData(String productCode, String endDate, String beginDate);
}
