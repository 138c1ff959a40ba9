/*
 * Holds one asset entry as plain fields: a product type, an asset type, a description and five
 * amounts (holdings, total profit, holding profit, daily profit, frozen amount). Each amount is
 * kept both as a Double and as a separate String. The getters and setters only assign and return
 * fields, with no checks or conversion, and none of them calls another, so fields may be set in
 * any order. TotalAssetBean carries a list of these objects.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 资产明细
 */
public class AssetBean extends BaseDataBean {
    /**
     * 产品类型
     */
    private String productType;
    /**
     * 总资产
     */
    private Double holdAmount;
    /**
     * This text is stored on its own. setHoldAmount does not update it, and setHoldAmountFormat
     * does not update holdAmount, so whoever fills the bean must set both to keep them consistent.
     * The same holds for every Double and String pair below.
     */
    private String holdAmountFormat;
    /**
     * 说明
     */
    private String describe;
    /**
     * 总收益
     */
    private Double totalProfit;
    private String totalProfitFormat;
    /**
     * 持有收益
     */
    private Double holdProfit;
    private String holdProfitFormat;
    /**
     * 昨日收益
     */
    private Double dayProfit;
    private String dayProfitFormat;
    /**
     * 冻结资产
     */
    private Double frozenAmount;
    private String frozenAmountFormat;

    /**
     * 资产类别
     */
    private String assetType;
    /**
     * assetTypeFormat pairs with assetType in the same way: both are Strings, and neither setter
     * touches the other.
     */
    private String assetTypeFormat;

    /**
     * Leaves every field null, so each getter returns null until its setter has run.
     */
    public AssetBean() {
    }

    public String getAssetType() {
        return assetType;
    }

    public String getAssetTypeFormat() {
        return assetTypeFormat;
    }

    /**
     * Returns the boxed Double as stored, which may be null; assigning it straight to a double
     * unboxes it and throws NullPointerException when it was never set.
     */
    public Double getDayProfit() {
        return dayProfit;
    }

    public String getDayProfitFormat() {
        return dayProfitFormat;
    }

    public String getDescribe() {
        return describe;
    }

    public Double getFrozenAmount() {
        return frozenAmount;
    }

    public String getFrozenAmountFormat() {
        return frozenAmountFormat;
    }

    public Double getHoldAmount() {
        return holdAmount;
    }

    public String getHoldAmountFormat() {
        return holdAmountFormat;
    }

    public Double getHoldProfit() {
        return holdProfit;
    }

    public String getHoldProfitFormat() {
        return holdProfitFormat;
    }

    public String getProductType() {
        return productType;
    }

    public Double getTotalProfit() {
        return totalProfit;
    }

    public String getTotalProfitFormat() {
        return totalProfitFormat;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setAssetTypeFormat(String assetTypeFormat) {
        this.assetTypeFormat = assetTypeFormat;
    }

    public void setDayProfit(Double dayProfit) {
        this.dayProfit = dayProfit;
    }

    public void setDayProfitFormat(String dayProfitFormat) {
        this.dayProfitFormat = dayProfitFormat;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFrozenAmount(Double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setFrozenAmountFormat(String frozenAmountFormat) {
        this.frozenAmountFormat = frozenAmountFormat;
    }

    public void setHoldAmount(Double holdAmount) {
        this.holdAmount = holdAmount;
    }

    public void setHoldAmountFormat(String holdAmountFormat) {
        this.holdAmountFormat = holdAmountFormat;
    }

    public void setHoldProfit(Double holdProfit) {
        this.holdProfit = holdProfit;
    }

    public void setHoldProfitFormat(String holdProfitFormat) {
        this.holdProfitFormat = holdProfitFormat;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTotalProfit(Double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalProfitFormat(String totalProfitFormat) {
        this.totalProfitFormat = totalProfitFormat;
    }
}
