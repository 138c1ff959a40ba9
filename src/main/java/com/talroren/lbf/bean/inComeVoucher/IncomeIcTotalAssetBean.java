/*
 * Totals for a user's income voucher holdings: expected total asset, current gain, income day and
 * summed gain, all strings held without conversion.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

public class IncomeIcTotalAssetBean extends BaseResponse {

    private String expectTotalAsset;
    /**
     * currentGain and sumGain are set independently; nothing here derives one from the other or
     * from expectTotalAsset, so they can disagree.
     */
    private String currentGain;
    private String incomeDay;
    private String sumGain;

    public String getCurrentGain() {
        return currentGain;
    }

    public String getExpectTotalAsset() {
        return expectTotalAsset;
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public String getSumGain() {
        return sumGain;
    }

    public void setCurrentGain(String currentGain) {
        this.currentGain = currentGain;
    }

    public void setExpectTotalAsset(String expectTotalAsset) {
        this.expectTotalAsset = expectTotalAsset;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }
}
