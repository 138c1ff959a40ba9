/*
 * Response bean for one point in a recent seven-day yield series. It holds a date, a yield value
 * with its formatted text, a standard yield with its text, and flags for buy, sale and whether to
 * show the trade type or a dividend marker. The numeric values are floats stored next to
 * preformatted strings, so a chart can plot the numbers and label points with the strings.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * Function: 最近7日收益率 对应Adapter
 */

public class RateValueBean extends BaseResponse {

//    buy	是否是买入	true：买入
    private boolean buy;// buy
    //businessType	交易类型
    private String businessType;
    //date
    private String date;

//    dateFormat	7月5日(剔除year)
    private String dateFormat;
//    rateValue	收益率	万份单位收益
    private float rateValue;
//rateValueFormat
    private String rateValueFormat;
//sale
    private boolean sale;
//    showBusinessTypeFlag	是否显示交易类型	true：显示
    private boolean showBusinessTypeFlag;

/**
 * showDividendFlag has no field note; like the other flags, it is a primitive boolean and reads
 * false when it is not set.
 */
private boolean showDividendFlag;

    /**
     * standardRateValue pairs with standardRateValueFormat in the same way that rateValue pairs
     * with rateValueFormat; as a float, an unset value reads as 0.0.
     */
    private float standardRateValue;

    private String standardRateValueFormat;

    public String getBusinessType() {
        return businessType;
    }

    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * rateValue is a float yield per ten thousand units and keeps only about seven significant
     * digits, so display rateValueFormat instead of printing this value.
     */
    public float getRateValue() {
        return rateValue;
    }

    public String getRateValueFormat() {
        return rateValueFormat;
    }

    public float getStandardRateValue() {
        return standardRateValue;
    }

    public String getStandardRateValueFormat() {
        return standardRateValueFormat;
    }

    /**
     * buy and sale are separate flags, and this class does not prevent both from being true at
     * once.
     */
    public boolean isBuy() {
        return buy;
    }

    public boolean isSale() {
        return sale;
    }

    public boolean isShowBusinessTypeFlag() {
        return showBusinessTypeFlag;
    }

    public boolean isShowDividendFlag() {
        return showDividendFlag;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setRateValue(float rateValue) {
        this.rateValue = rateValue;
    }

    public void setRateValueFormat(String rateValueFormat) {
        this.rateValueFormat = rateValueFormat;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public void setShowBusinessTypeFlag(boolean showBusinessTypeFlag) {
        this.showBusinessTypeFlag = showBusinessTypeFlag;
    }

    public void setShowDividendFlag(boolean showDividendFlag) {
        this.showDividendFlag = showDividendFlag;
    }

    public void setStandardRateValue(float standardRateValue) {
        this.standardRateValue = standardRateValue;
    }

    public void setStandardRateValueFormat(String standardRateValueFormat) {
        this.standardRateValueFormat = standardRateValueFormat;
    }
}
