/*
 * Groups fund entries under one fund type by pairing a type name and a type percentage with the
 * list of FundDetailListBean items for that type.
 */
package com.talroren.lbf.bean.BeanAssetsFundGroup;

import java.util.List;

public class GroupPositionsPercentBean {
    /**
     * The getter and setter pass this list reference through unchanged. Nothing here checks that
     * the item percents add up to fundTypePercent.
     */
    private List<FundDetailListBean> fundDetailList;
    private String fundTypeName;
    private String fundTypePercent;

    public List<FundDetailListBean> getFundDetailList() {
        return fundDetailList;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public String getFundTypePercent() {
        return fundTypePercent;
    }

    public void setFundDetailList(List<FundDetailListBean> fundDetailList) {
        this.fundDetailList = fundDetailList;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setFundTypePercent(String fundTypePercent) {
        this.fundTypePercent = fundTypePercent;
    }
}
