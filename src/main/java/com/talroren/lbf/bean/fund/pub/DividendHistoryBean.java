/*
 * Records one past dividend event as pairs of raw and formatted strings for the confirm date,
 * dividend date, amount, share count and method. Each pair is filled independently through its
 * setters. Nothing here derives a formatted value from its raw one, so both must be set for them
 * to agree. The class has no logic beyond storing and returning these strings.
 */
package com.talroren.lbf.bean.fund.pub;

import com.talroren.library.bean.base.BaseBean;

/**
 * 历史分红方式实体类
 */
public class DividendHistoryBean extends BaseBean {
    /**
     * Every value, dates and amounts included, is a string, so no numeric or date check happens on
     * assignment.
     */
    private String confirmDate;//确认日期

    private String confirmDateFormat;//确认日期(格式化)

    /**
     * Kept as text, so any arithmetic on it needs the caller to parse it first; an unset value is
     * null.
     */
    private String dividendAmount;//分红金额
    private String dividendAmountFormat;//分红金额(格式化)

    private String dividendDate;//分红日期

    private String dividendDateFormat;//分红日期(格式化)

    /**
     * Its formatted partner below is set separately, so changing one leaves the other stale.
     */
    private String dividendHistoryMethod;//分红历史方式

    private String dividendHistoryMethodFormat;//分红历史方式(格式化)

    private String dividendShare;//分红份额

    private String dividendShareFormat;//分红份额(格式化)



    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmDateFormat() {
        return confirmDateFormat;
    }

    public String getDividendAmount() {
        return dividendAmount;
    }

    public String getDividendAmountFormat() {
        return dividendAmountFormat;
    }

    public String getDividendDate() {
        return dividendDate;
    }

    public String getDividendDateFormat() {
        return dividendDateFormat;
    }

    public String getDividendHistoryMethod() {
        return dividendHistoryMethod;
    }

    public String getDividendHistoryMethodFormat() {
        return dividendHistoryMethodFormat;
    }

    public String getDividendShare() {
        return dividendShare;
    }

    public String getDividendShareFormat() {
        return dividendShareFormat;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmDateFormat(String confirmDateFormat) {
        this.confirmDateFormat = confirmDateFormat;
    }

    public void setDividendAmount(String dividendAmount) {
        this.dividendAmount = dividendAmount;
    }

    public void setDividendAmountFormat(String dividendAmountFormat) {
        this.dividendAmountFormat = dividendAmountFormat;
    }

    public void setDividendDate(String dividendDate) {
        this.dividendDate = dividendDate;
    }

    public void setDividendDateFormat(String dividendDateFormat) {
        this.dividendDateFormat = dividendDateFormat;
    }

    public void setDividendHistoryMethod(String dividendHistoryMethod) {
        this.dividendHistoryMethod = dividendHistoryMethod;
    }

    public void setDividendHistoryMethodFormat(String dividendHistoryMethodFormat) {
        this.dividendHistoryMethodFormat = dividendHistoryMethodFormat;
    }

    public void setDividendShare(String dividendShare) {
        this.dividendShare = dividendShare;
    }

    public void setDividendShareFormat(String dividendShareFormat) {
        this.dividendShareFormat = dividendShareFormat;
    }
}
