/*
 * Carries the outcome of a trade: apply time, description, expected completion date text, failure
 * reason, and an ordered list of SectionBean entries. All of these are set and read through plain
 * accessors.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 交易结果
 */
public class TradeResult extends BaseDataBean {

    /**交易申请时间*/
    private String applyTime;

    /**
     * 交易描述
     */
    private String describe;
    /**
     * 预计成交日期
     */
    private String expectDoneDateFormat;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * Holds the exact list passed to setSectionList, not a copy, and stays null until set, so code
     * that iterates it must handle null.
     */
    private List<SectionBean> sectionList;

    /**
     * Leaves all five fields null.
     */
    public TradeResult() {
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getDescribe() {
        return describe;
    }

    public String getExpectDoneDateFormat() {
        return expectDoneDateFormat;
    }

    public String getFailReason() {
        return failReason;
    }

    public List<SectionBean> getSectionList() {
        return sectionList;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExpectDoneDateFormat(String expectDoneDateFormat) {
        this.expectDoneDateFormat = expectDoneDateFormat;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSectionList(List<SectionBean> sectionList) {
        this.sectionList = sectionList;
    }
}
