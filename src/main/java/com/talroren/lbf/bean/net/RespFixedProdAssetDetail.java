/*
 * Holds the holding detail of one product. It carries the amount and count held, name, yield,
 * start and end dates, term length and unit, days left, in-transit earnings entries, cumulative
 * gain, in-transit amount, holding progress and product type. Numbers and dates arrive as
 * ready-formatted text, as the sample values in the field notes show, and the class never parses
 * them. The constructor only forwards the error code and message; the setters fill every other
 * field.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.wealth.GoodsReportBean;

import java.util.ArrayList;

/**
 * 类名：RespFixedProdAssetDetail.java
 */
public class RespFixedProdAssetDetail extends BaseResponse {
    /**
     * 持有份额
     */
    private String invAmt; // 7145.53
    /**
     * 产品名称
     */
    private String productName; // 嘉实增利宝货币B（001165）
    /**
     * "产品效益: 预期年化率
     * 注意：货币型产品标签为：起息日期和到期日期"
     */
    private String gainYield; // 5.29%
    /**
     * 起息日
     */
    private String valueDate;
    /**
     * 起息日期
     */
    private String invExpires;
    /**
     * 到期日期
     */
    private String expiresDate; // "2017年07月31日"
    /**
     * 	期限类型（年(5Y)、个月(1M)、日(1D)、连续）
     */
    private String timeLimitUnit; // 个月
    /**
     * 默认有效总期限
     */
    private String timeLimit; // 12
    /**
     * 持有份数
     */
    private String strokeCount; // 152.66
    /**
     * 是否分配在途收益
     */
    private String isGoodsReport;
    /**
     * A text flag; only "1" has a documented meaning, so a check written as
     * "1".equals(getGoodsReportState()) is false for null and for any other value.
     */
    private String goodsReportState; // “1”显示在途份额按钮，点击“在途份额”跳转“在途份额”
    /**
     * Setting it to null explicitly gives the same result as the default for a reference field.
     * The list is missing until setGoodsReportBeanList runs, so check for null before iterating.
     */
    private ArrayList<GoodsReportBean> goodsReportBeanList = null; // 分配在途收益
    /**
     * Days left, held as text as in the sample; parse it before any date or count arithmetic.
     */
    private String surplusDays; // 10
    /**
     * 累计收益
     */
    private String sumGain; // 0.00
    /**
     * 在途金额
     */
    private String passageAmt; // 0.00
    /**
     * 持有进度
     */
    private String progressRate; // 8.33
    /**
     * "1 货币型
     * 2 定期型
     * 3 长期型"
     */
    private String productType;

    /**
     * Forwards the error code and message to BaseResponse; all holding fields start null.
     */
    public RespFixedProdAssetDetail(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public String getExpiresDate() {
        return expiresDate;
    }

    /**
     * The sample value includes a percent sign, so to parse it as a number, remove the sign first.
     */
    public String getGainYield() {
        return gainYield;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public ArrayList<GoodsReportBean> getGoodsReportBeanList() {
        return goodsReportBeanList;
    }

    public String getGoodsReportState() {
        return goodsReportState;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getInvExpires() {
        return invExpires;
    }

    public String getIsGoodsReport() {
        return isGoodsReport;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The codes here are "1", "2" and "3", while productType in RespBuyProductDetail uses "01" and
     * "02"; these are separate code sets and cannot be compared directly.
     */
    public String getProductType() {
        return productType;
    }

    /**
     * The sample value has no percent sign, unlike gainYield, so the two rate fields are not
     * formatted the same way.
     */
    public String getProgressRate() {
        return progressRate;
    }

    public String getStrokeCount() {
        return strokeCount;
    }

    public String getSumGain() {
        return sumGain;
    }

    public String getSurplusDays() {
        return surplusDays;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    /**
     * Read together with timeLimit: with the samples, timeLimit "12" and this unit "个月" give a
     * twelve-month term.
     */
    public String getTimeLimitUnit() {
        return timeLimitUnit;
    }

    public String getValueDate() {
        return valueDate;
    }

    /**
     * Stores the text as given; no date parsing or format check is done.
     */
    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }

    public void setGainYield(String gainYield) {
        this.gainYield = gainYield;
    }

    public void setGoodsReportBeanList(ArrayList<GoodsReportBean> goodsReportBeanList) {
        this.goodsReportBeanList = goodsReportBeanList;
    }

    public void setGoodsReportState(String goodsReportState) {
        this.goodsReportState = goodsReportState;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setInvExpires(String invExpires) {
        this.invExpires = invExpires;
    }

    public void setIsGoodsReport(String isGoodsReport) {
        this.isGoodsReport = isGoodsReport;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setSurplusDays(String surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTimeLimitUnit(String timeLimitUnit) {
        this.timeLimitUnit = timeLimitUnit;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }
}
