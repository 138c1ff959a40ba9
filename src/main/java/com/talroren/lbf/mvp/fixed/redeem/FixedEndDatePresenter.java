/*
 * Requests the redemption end date for an end date type and a start date.
 */
package com.talroren.lbf.mvp.fixed.redeem;

/**
 * 按结束方式与首次定赎日查询定赎结束日期
 */
public interface FixedEndDatePresenter {

    void loadEndDate(String endDateType, String startDate);
}
