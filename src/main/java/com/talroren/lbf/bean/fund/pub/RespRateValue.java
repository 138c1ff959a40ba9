/*
 * Response object carrying a rate value and a standard rate value, each as raw, formatted and
 * label strings, plus a date with its formatted form and a list of RateValueBean entries. The
 * accessors only store and return fields, so the strings for each value are independent and
 * nothing keeps them consistent.
 */
package com.talroren.lbf.bean.fund.pub;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RateValueBean;

import java.util.List;

public class RespRateValue extends BaseResponse {

    /**
     * The date and dateFormat form a separate pair and are never checked against each other.
     */
    private String date;
    private String dateFormat;
    /**
     * Kept as text, so comparing it with standardRateValue needs parsing first, because string
     * order differs from numeric order: "10" sorts before "9".
     */
    private String rateValue;
    private String rateValueFormat;
    private String rateValueLabel;
    private String standardRateValue;
    private String standardRateValueFormat;
    private String standardRateValueLabel;
    /**
     * Returned as the same list object the setter received, and null if never set.
     */
    private List<RateValueBean> rateValueList;

    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getRateValueFormat() {
        return rateValueFormat;
    }

    public String getRateValueLabel() {
        return rateValueLabel;
    }

    public List<RateValueBean> getRateValueList() {
        return rateValueList;
    }

    public String getStandardRateValue() {
        return standardRateValue;
    }

    public String getStandardRateValueFormat() {
        return standardRateValueFormat;
    }

    public String getStandardRateValueLabel() {
        return standardRateValueLabel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public void setRateValueFormat(String rateValueFormat) {
        this.rateValueFormat = rateValueFormat;
    }

    public void setRateValueLabel(String rateValueLabel) {
        this.rateValueLabel = rateValueLabel;
    }

    public void setRateValueList(List<RateValueBean> rateValueList) {
        this.rateValueList = rateValueList;
    }

    public void setStandardRateValue(String standardRateValue) {
        this.standardRateValue = standardRateValue;
    }

    public void setStandardRateValueFormat(String standardRateValueFormat) {
        this.standardRateValueFormat = standardRateValueFormat;
    }

    public void setStandardRateValueLabel(String standardRateValueLabel) {
        this.standardRateValueLabel = standardRateValueLabel;
    }
}
