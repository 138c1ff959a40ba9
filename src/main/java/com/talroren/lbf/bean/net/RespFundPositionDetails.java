/*
 * Holds the detail of one fund holding as flat String fields next to the status kept by
 * BaseResponse. Status codes, flags, amounts, rates, share counts and dates all arrive as text.
 * Callers must compare codes as Strings such as "0" and parse numbers before any arithmetic,
 * because nothing here validates or converts them. Each getter and setter reads or writes exactly
 * one field with no side effects. Every field starts as null, so any value never set reads back as
 * null.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/** 基金持仓详情返回实体类 */
public class RespFundPositionDetails extends BaseResponse {
    /**
     * Uses the same three codes as redeemStatus, per the two field comments, so one comparison can
     * serve both. Compare against the String "0", not the int 0.
     */
    private String buyStatus;// 申购状态 0-允许，1-暂停，2-封闭
    private String currentGain;// 当前收益
    private String currshare;// 在途申购份额
    private String dayGain;// 单日收益
    /**
     * The code and dividendmethodDes are separate fields, so setting one leaves the other
     * unchanged. Keep them consistent when changing either.
     */
    private String dividendmethod;// 分红设置方式:0现金, 1红利再投
    private String dividendmethodDes;// 分红描述 已设置红利再投/已设置现金奖励
    /**
     * According to the comments, "1" here means a plan is set, while in isDividendmethod "0" means
     * supported. The two flags are therefore read with opposite polarity.
     */
    private String fixInvestFlg;// 定投标志 1:已定投；0:未定投
    private String fundCode;// 基金交易代码
    private String fundMarketVal;// 基金市值
    private String fundName;// 基金名称
    private String fundType;// 基金类型
    private String fundTypeName;// 基金类型名称
    private String inComeDay;// 收益时间，例20151021
    private String isDividendmethod;// 是否支持分红方式设置：0-支持，1-不支持
    private String navDate;// 净值日期
    /**
     * Net value and its date live in separate fields with no link between them, so updating newNav
     * does not touch navDate.
     */
    private String newNav;// 净值
    private String passageAmt;
    private String positionGain;// 持有收益
    private String positionRate;// 持有收益率
    private String positionUnits;// 持有份额
    private String prodPackTemUrl;// 合同范本
    private String redeemStatus;// 赎回状态 状态 0-允许，1-暂停，2-封闭
    /**
     * Held as a String even though the comment lists levels one to five, so a range check must
     * parse it first. Integer.parseInt throws NumberFormatException on text that is not a number.
     */
    private String riskLevel;// 风险等级1 2 3 4 5
    private String rose;// 当日涨幅
    private String sumGain;// 累计收益
    private String sumRate;// 累计收益率
    /**
     * Per its comment, this holds only trailing digits of the card, not a full account value.
     */
    private String tradeacco;// 银行卡尾号
    private String wthrTrnst;// 是否可转换

    /**
     * Only retCode and retMsg reach BaseResponse here; every holding field is left null for the
     * setters to fill.
     */
    public RespFundPositionDetails(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getCurrentGain() {
        return currentGain;
    }

    public String getCurrshare() {
        return currshare;
    }

    public String getDayGain() {
        return dayGain;
    }

    public String getDividendmethod() {
        return dividendmethod;
    }

    public String getDividendmethodDes() {
        return dividendmethodDes;
    }

    public String getFixInvestFlg() {
        return fixInvestFlg;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundMarketVal() {
        return fundMarketVal;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    public String getInComeDay() {
        return inComeDay;
    }

    public String getIsDividendmethod() {
        return isDividendmethod;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getNewNav() {
        return newNav;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public String getPositionGain() {
        return positionGain;
    }

    public String getPositionRate() {
        return positionRate;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getRedeemStatus() {
        return redeemStatus;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRose() {
        return rose;
    }

    public String getSumGain() {
        return sumGain;
    }

    public String getSumRate() {
        return sumRate;
    }

    public String getTradeacco() {
        return tradeacco;
    }

    public String getWthrTrnst() {
        return wthrTrnst;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setCurrentGain(String currentGain) {
        this.currentGain = currentGain;
    }

    public void setCurrshare(String currshare) {
        this.currshare = currshare;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public void setDividendmethod(String dividendmethod) {
        this.dividendmethod = dividendmethod;
    }

    public void setDividendmethodDes(String dividendmethodDes) {
        this.dividendmethodDes = dividendmethodDes;
    }

    public void setFixInvestFlg(String fixInvestFlg) {
        this.fixInvestFlg = fixInvestFlg;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundMarketVal(String fundMarketVal) {
        this.fundMarketVal = fundMarketVal;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    public void setInComeDay(String inComeDay) {
        this.inComeDay = inComeDay;
    }

    public void setIsDividendmethod(String isDividendmethod) {
        this.isDividendmethod = isDividendmethod;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setNewNav(String newNav) {
        this.newNav = newNav;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }

    public void setPositionGain(String positionGain) {
        this.positionGain = positionGain;
    }

    public void setPositionRate(String positionRate) {
        this.positionRate = positionRate;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setRedeemStatus(String redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setSumRate(String sumRate) {
        this.sumRate = sumRate;
    }

    public void setTradeacco(String tradeacco) {
        this.tradeacco = tradeacco;
    }

    public void setWthrTrnst(String wthrTrnst) {
        this.wthrTrnst = wthrTrnst;
    }

}
