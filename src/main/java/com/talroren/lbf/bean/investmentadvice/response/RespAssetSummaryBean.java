/*
 * Holds an asset summary response: daily, holding and total profit, market value, in-transit
 * amount and an update date. Most figures are strings paired with a separate Format string, and
 * the in-transit amount is a boxed Double. Accessors only store and return values, so nothing here
 * derives one field from another or keeps a pair in step.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;

public class RespAssetSummaryBean extends BaseResponse {
    /**
     * 当日收益
     */
    private String dayProfit;
    /**
     * Stored apart from dayProfit. A caller that sets only dayProfit to "3.20" still reads the old
     * or null dayProfitFormat.
     */
    private String dayProfitFormat;
    /**
     * 持有收益
     */
    private String holdProfit;
    private String holdProfitFormat;
    /**
     * 市值
     */
    private String marketValue;
    private String marketValueFormat;
    /**
     * A boxed Double that is null until set. Unboxing it into a primitive double while null throws
     * NullPointerException, so callers should check for null first.
     */
    private Double onloadAmt;
    private String onloadAmtFormat;
    /**
     * 累计收益
     */
    private String totalProfit;
    private String totalProfitFormat;
    /**
     * A raw string with no parsing or format check.
     */
    private String updateDate;

    public String getDayProfit() {
        return dayProfit;
    }

    public String getDayProfitFormat() {
        return dayProfitFormat;
    }

    public String getHoldProfit() {
        return holdProfit;
    }

    public String getHoldProfitFormat() {
        return holdProfitFormat;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getMarketValueFormat() {
        return marketValueFormat;
    }

    /**
     * Returns the boxed value as stored, possibly null.
     */
    public Double getOnloadAmt() {
        return onloadAmt;
    }

    public String getOnloadAmtFormat() {
        return onloadAmtFormat;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getTotalProfitFormat() {
        return totalProfitFormat;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setDayProfit(String dayProfit) {
        this.dayProfit = dayProfit;
    }

    public void setDayProfitFormat(String dayProfitFormat) {
        this.dayProfitFormat = dayProfitFormat;
    }

    public void setHoldProfit(String holdProfit) {
        this.holdProfit = holdProfit;
    }

    public void setHoldProfitFormat(String holdProfitFormat) {
        this.holdProfitFormat = holdProfitFormat;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
    }

    public void setMarketValueFormat(String marketValueFormat) {
        this.marketValueFormat = marketValueFormat;
    }

    public void setOnloadAmt(Double onloadAmt) {
        this.onloadAmt = onloadAmt;
    }

    public void setOnloadAmtFormat(String onloadAmtFormat) {
        this.onloadAmtFormat = onloadAmtFormat;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalProfitFormat(String totalProfitFormat) {
        this.totalProfitFormat = totalProfitFormat;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
