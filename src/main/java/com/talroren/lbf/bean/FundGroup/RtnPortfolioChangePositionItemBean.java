/*
 * Groups position-change entries by fund type. Each item holds a type's code and name, the type's
 * before and after percentages, and a list of RtnPortfolioChangePositionDetailBean entries for the
 * funds inside that type. The type totals and the per-fund percentages are stored independently,
 * so keeping them consistent is up to the code that fills them.
 */
package com.talroren.lbf.bean.FundGroup;

import java.util.List;

/**
 * 调仓
 */
public class RtnPortfolioChangePositionItemBean {
    private String fundTypeBeforePercent;

    private String fundTypeAfterPercent;

    private String fundTypeCode;

    private String fundTypeName;

    /**
     * The list reference is stored as given and stays null until setPortflChangePositionDetailList
     * is called.
     */
    private List<RtnPortfolioChangePositionDetailBean> portflChangePositionDetailList;

    public String getFundTypeAfterPercent() {
        return fundTypeAfterPercent;
    }

    public String getFundTypeBeforePercent() {
        return fundTypeBeforePercent;
    }

    public String getFundTypeCode() {
        return fundTypeCode;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public List<RtnPortfolioChangePositionDetailBean> getPortflChangePositionDetailList() {
        return portflChangePositionDetailList;
    }

    public void setFundTypeAfterPercent(String fundTypeAfterPercent) {
        this.fundTypeAfterPercent = fundTypeAfterPercent;
    }

    public void setFundTypeBeforePercent(String fundTypeBeforePercent) {
        this.fundTypeBeforePercent = fundTypeBeforePercent;
    }

    public void setFundTypeCode(String fundTypeCode) {
        this.fundTypeCode = fundTypeCode;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setPortflChangePositionDetailList(List<RtnPortfolioChangePositionDetailBean> portflChangePositionDetailList) {
        this.portflChangePositionDetailList = portflChangePositionDetailList;
    }
}
