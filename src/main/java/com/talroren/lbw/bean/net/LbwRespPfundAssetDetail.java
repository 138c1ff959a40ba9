/*
 * Holds the result of a private fund asset detail query: net value, held units, gains, dates,
 * yields, term, progress and a list of report items, all kept as raw strings except the report
 * list. Each field starts null and is filled only through its setter, so a getter returns null for
 * any value the response did not carry. The constructor passes the response code and message up to
 * LbwBaseResponse. No method here parses, validates or derives a value, so callers must convert
 * numbers and dates themselves.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

import java.util.ArrayList;

/**
 * Plain data holder: every getter returns the stored reference as it is and every setter replaces
 * it, with no checks and no link between fields.
 */
public class LbwRespPfundAssetDetail extends LbwBaseResponse {
    /** 最新净值 */
    private String newNav = null;
    /** 最新净值日期 */
    private String newNavDay = null;
    /** 持有量（份） */
    private String positionUnits = null;
    /** 当前份额 */
    private String currshare = null;
    /** 累计收益（元） */
    private String sumGain = null;
    /** 浮动收益（元） */
    private String passageAmt = null;
    /** 已投项目数 */
    private String strokeCount = null;
    /** 累计金额（已兑付）（元） */
    private String invAmt = null;
    /** 起息日 */
    private String establishdate = null;
    /** 到期（赎回）日 */
    private String expiredate = null;

    /** 浮动年收益率 */
    private String gainYield = null;
    /** 预期年收益率 */
    private String gainExpires = null;
    /**
     * Remaining days, kept as text; nothing here checks that it is numeric or non-negative, so
     * parse it before doing arithmetic.
     */
    private String remainDays = null;
    /** 项目投资进度 */
    private String progressRate = null;
    /** 是否显示查看详情 */
    private String isShowDetail = null;
    /** 起始天定义 */
    private String interestTimesDesc = null;
    /** 期限 */
    private String timeLimit = null;
    /** 期限单位 */
    private String timeLimitUnit = null;
    /** 基金代码 */
    private String fundId = null;
    /**
     * Goods code, kept next to fundId as a separate value; neither is derived from the other here.
     */
    private String goodsCode = null;
    /** 0:显示查看详情;1:不显示;2:置灰查看详情 */
    private String goodsReportState = null;
    /** 报告列表 */
    private ArrayList<LbwRespGoodsReportListItem> goodsReportBeanList = null;

    /**
     * Only constructor, so every instance carries a response code and message; all detail fields
     * stay null until their setters run.
     */
    public LbwRespPfundAssetDetail(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getCurrshare() {
        return currshare;
    }

    public String getEstablishdate() {
        return establishdate;
    }

    public String getExpiredate() {
        return expiredate;
    }

    public String getFundId() {
        return fundId;
    }

    public String getGainExpires() {
        return gainExpires;
    }

    public String getGainYield() {
        return gainYield;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * Returns the list itself, not a copy, and returns null when no list was set; unlike the lists
     * in LbwRespProductList there is no lazy empty default, so check for null before iterating.
     */
    public ArrayList<LbwRespGoodsReportListItem> getGoodsReportBeanList() {
        return goodsReportBeanList;
    }

    /**
     * Returns the raw state code; the 0/1/2 meaning is only documented, not enforced, so any other
     * string passes through.
     */
    public String getGoodsReportState() {
        return goodsReportState;
    }

    public String getInterestTimesDesc() {
        return interestTimesDesc;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getIsShowDetail() {
        return isShowDetail;
    }

    public String getNewNav() {
        return newNav;
    }

    public String getNewNavDay() {
        return newNavDay;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public String getRemainDays() {
        return remainDays;
    }

    public String getStrokeCount() {
        return strokeCount;
    }

    public String getSumGain() {
        return sumGain;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTimeLimitUnit() {
        return timeLimitUnit;
    }

    public void setCurrshare(String currshare) {
        this.currshare = currshare;
    }

    public void setEstablishdate(String establishdate) {
        this.establishdate = establishdate;
    }

    public void setExpiredate(String expiredate) {
        this.expiredate = expiredate;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setGainExpires(String gainExpires) {
        this.gainExpires = gainExpires;
    }

    public void setGainYield(String gainYield) {
        this.gainYield = gainYield;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up through the getter.
     */
    public void setGoodsReportBeanList(ArrayList<LbwRespGoodsReportListItem> goodsReportBeanList) {
        this.goodsReportBeanList = goodsReportBeanList;
    }

    public void setGoodsReportState(String goodsReportState) {
        this.goodsReportState = goodsReportState;
    }

    public void setInterestTimesDesc(String interestTimesDesc) {
        this.interestTimesDesc = interestTimesDesc;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setIsShowDetail(String isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public void setNewNav(String newNav) {
        this.newNav = newNav;
    }

    public void setNewNavDay(String newNavDay) {
        this.newNavDay = newNavDay;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setTimeLimitUnit(String timeLimitUnit) {
        this.timeLimitUnit = timeLimitUnit;
    }
}
