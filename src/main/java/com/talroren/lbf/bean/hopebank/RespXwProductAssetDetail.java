/*
 * Holds income figures, an invested amount, a product name, several link strings and a list of
 * InvestListBean entries, all kept exactly as set. Amounts, dates and links are plain strings with
 * no parsing, so callers convert and check them. Every accessor reads or writes one field, with
 * nothing derived.
 */
package com.talroren.lbf.bean.hopebank;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 描述： 希望银行持仓详情-查询响应体
 */

public class RespXwProductAssetDetail extends BaseResponse {

    private String expectIncome;
    private String grantIncome;//已发放收益
    private String incomeDate;
    private String invAmt;
    private String productDetailUrl;
    private String productName;
    private String rebuyUrl;
    private String receiAccoutUrl;
    private String withdrawUrl;
    /**
     * Null until set, and the reference is shared rather than copied, so edits made through
     * getInvestList change this bean's list.
     */
    private List<InvestListBean> investList;

    public String getExpectIncome() {
        return expectIncome;
    }

    public String getGrantIncome() {
        return grantIncome;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public List<InvestListBean> getInvestList() {
        return investList;
    }

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getRebuyUrl() {
        return rebuyUrl;
    }

    public String getReceiAccoutUrl() {
        return receiAccoutUrl;
    }

    public String getWithdrawUrl() {
        return withdrawUrl;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    public void setGrantIncome(String grantIncome) {
        this.grantIncome = grantIncome;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * through this bean too.
     */
    public void setInvestList(List<InvestListBean> investList) {
        this.investList = investList;
    }

    public void setProductDetailUrl(String productDetailUrl) {
        this.productDetailUrl = productDetailUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRebuyUrl(String rebuyUrl) {
        this.rebuyUrl = rebuyUrl;
    }

    public void setReceiAccoutUrl(String receiAccoutUrl) {
        this.receiAccoutUrl = receiAccoutUrl;
    }

    public void setWithdrawUrl(String withdrawUrl) {
        this.withdrawUrl = withdrawUrl;
    }

}
