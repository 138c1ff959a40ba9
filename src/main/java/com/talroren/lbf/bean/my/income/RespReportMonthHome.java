/*
 * Response bean for a monthly report: the year and month, a rate value with a separately stored
 * formatted copy, an avatar, an account name, gain, loss and a list of content strings. All values
 * pass through their getters and setters unchanged.
 */
package com.talroren.lbf.bean.my.income;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

public class RespReportMonthHome extends BaseResponse {


    /**
     * Year and month are kept as strings, so nothing here checks that the month is in range.
     */
    private String year;
    private String month;
    private String rateValue;

    /**
     * The formatted rate is stored on its own and never derived from rateValue, so setting one
     * leaves the other as it was.
     */
    public String getRateValueFormat() {
        return rateValueFormat;
    }

    public void setRateValueFormat(String rateValueFormat) {
        this.rateValueFormat = rateValueFormat;
    }

    private String rateValueFormat;


    private String avatar;

    private String accountName;

    private String gain;

    private String loss;

    /**
     * Null until setContentList is called, so callers iterating it must handle that case.
     */
    private List<String> contentList;


    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getGain() {
        return gain;
    }

    public String getLoss() {
        return loss;
    }

    public List<String> getContentList() {
        return contentList;
    }


    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setGain(String gain) {
        this.gain = gain;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }


}
