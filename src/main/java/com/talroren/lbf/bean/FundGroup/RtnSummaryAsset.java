/*
 * Response type for an asset summary. Besides the status passed to BaseResponse, it carries amount
 * and income figures as strings, a date string, and a list of ToConfirmOrderBean entries. Every
 * field starts null and is filled only through its setter, so readers must expect null for
 * anything the sender did not set.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;

import java.util.List;

public class RtnSummaryAsset extends BaseResponse {
    //理财资产总和、
    private String assetAmt;
    //在途
    private String onloadAmt;
    //持仓收益
    private String holdIncome;
    //日收益
    private String dayIncome;
    //累计收益
    private String totalIncome;

    /**
     * Entries are ToConfirmOrderBean objects from the ldb package; the list reference is stored
     * and returned unchanged.
     */
    private List<ToConfirmOrderBean> toConfirmOrderBeanList;

    /**
     * Kept as a plain string, so no date format is checked or enforced in this class.
     */
    private String dayDate;

    public RtnSummaryAsset(String respCode, String respMsg) {
        super(respCode, respMsg);
    }

    public String getAssetAmt() {
        return assetAmt;
    }

    public String getDayDate() {
        return dayDate;
    }

    public String getDayIncome() {
        return dayIncome;
    }

    public String getHoldIncome() {
        return holdIncome;
    }

    public String getOnloadAmt() {
        return onloadAmt;
    }

    public List<ToConfirmOrderBean> getToConfirmOrderBeanList() {
        return toConfirmOrderBeanList;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setAssetAmt(String assetAmt) {
        this.assetAmt = assetAmt;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public void setDayIncome(String dayIncome) {
        this.dayIncome = dayIncome;
    }

    public void setHoldIncome(String holdIncome) {
        this.holdIncome = holdIncome;
    }

    public void setOnloadAmt(String onloadAmt) {
        this.onloadAmt = onloadAmt;
    }

    public void setToConfirmOrderBeanList(List<ToConfirmOrderBean> toConfirmOrderBeanList) {
        this.toConfirmOrderBeanList = toConfirmOrderBeanList;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
