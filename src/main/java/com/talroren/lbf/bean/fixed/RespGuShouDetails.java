/*
 * Holds one product detail response as plain mutable fields with paired getters and setters, and
 * adds no computation, validation or defaults of its own. Every scalar value, including rates,
 * amounts, day counts and flags, is kept as a String, so any parsing or formatting happens in the
 * code that reads it. Date-like values share the nested LastOrderDateBean shape of separate date,
 * time and week strings. No field is initialised, so every getter on a fresh instance returns null
 * until the matching setter runs.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.EquityDescListBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.income.IncomeDetailBean;

import java.util.ArrayList;
import java.util.List;

/** 固收详情 Response */
public class RespGuShouDetails extends BaseResponse {
  /**
   * With no access modifier, these fields can be read and written directly by any class in
   * com.talroren.lbf.bean.fixed, bypassing the setters.
   */
  String productName;
  String proNode;

  String schedule;

  String content;
  String proStatus;
  String productType1;
  /**
   * Rate values such as nextYieldRate and curtYieldRate are text, so comparing them as Strings
   * would order "10.5" before "9.0"; numeric work needs parsing first.
   */
  String nextYieldRate;
  /**
   * tipsList and tipsParamList are independent; nothing here keeps their lengths or order in step,
   * so any pairing of entries by index is up to whoever fills them.
   */
  List<String> tipsList;
  List<String> tipsParamList;

  String redeemFlag;
  String mktIdentify;
  String tipsFlag;
  String tipsInfo;
  String holdDay;
  String curtYieldRate;
  /**
   * lastOrderDate, expectToAccountDate, expiresDate, valueDate and redemptionDateMap all hold the
   * same LastOrderDateBean type; redemptionDateMap is a LastOrderDateBean, not a Map.
   */
  LastOrderDateBean lastOrderDate;
  String curtRedYield;
  LastOrderDateBean expectToAccountDate;

  /** 累计收益 */
  String ldbTotalIncome;
  /** 昨日收益 */
  String ldbYesterdayIncome;

  String interestAmt;
  String interestPeriod;
  String transFlag;

  String nextHoldDay;
  String profitRateType;
  String yieldRateScope;
  /**
   * profitRateLadderList and equityDescList are declared as ArrayList rather than List, so their
   * setters accept only ArrayList instances, unlike tipsList, tipsParamList and
   * incomeDetailBeanList.
   */
  ArrayList<ProfitRateLadderList> profitRateLadderList;
  ArrayList<EquityDescListBean> equityDescList;

  LastOrderDateBean expiresDate;
  String gainExpires;
  String invExpires;

  String invAmt;
  /** 开始时间 */
  LastOrderDateBean valueDate;
  LastOrderDateBean redemptionDateMap;

  List<IncomeDetailBean> incomeDetailBeanList;

  public LastOrderDateBean getExpectToAccountDate() {
    return expectToAccountDate;
  }

  public void setExpectToAccountDate(LastOrderDateBean expectToAccountDate) {
    this.expectToAccountDate = expectToAccountDate;
  }

  public LastOrderDateBean getLastOrderDate() {
    return lastOrderDate;
  }

  public void setLastOrderDate(LastOrderDateBean lastOrderDate) {
    this.lastOrderDate = lastOrderDate;
  }

  public String getInterestAmt() {
    return interestAmt;
  }

  public void setInterestAmt(String interestAmt) {
    this.interestAmt = interestAmt;
  }



  public String getInterestPeriod() {
    return interestPeriod;
  }

  public void setInterestPeriod(String interestPeriod) {
    this.interestPeriod = interestPeriod;
  }

  public String getTransFlag() {
    return transFlag;
  }

  public void setTransFlag(String transFlag) {
    this.transFlag = transFlag;
  }

  public String getProNode() {
    return proNode;
  }

  public void setProNode(String proNode) {
    this.proNode = proNode;
  }

  public String getSchedule() {
    return schedule;
  }

  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }

  public String getTipsFlag() {
    return tipsFlag;
  }

  public void setTipsFlag(String tipsFlag) {
    this.tipsFlag = tipsFlag;
  }

  public String getTipsInfo() {
    return tipsInfo;
  }

  public void setTipsInfo(String tipsInfo) {
    this.tipsInfo = tipsInfo;
  }

  public String getMktIdentify() {
    return mktIdentify;
  }

  public void setMktIdentify(String mktIdentify) {
    this.mktIdentify = mktIdentify;
  }

  public String getNextYieldRate() {
    return nextYieldRate;
  }

  public void setNextYieldRate(String nextYieldRate) {
    this.nextYieldRate = nextYieldRate;
  }

  public String getCurtRedYield() {
    return curtRedYield;
  }

  public void setCurtRedYield(String curtRedYield) {
    this.curtRedYield = curtRedYield;
  }

  public List<String> getTipsList() {
    return tipsList;
  }

  /**
   * Stores the caller's list reference rather than a copy, so later changes to that list are
   * visible through getTipsList.
   */
  public void setTipsList(List<String> tipsList) {
    this.tipsList = tipsList;
  }

  public String getRedeemFlag() {
    return redeemFlag;
  }

  public void setRedeemFlag(String redeemFlag) {
    this.redeemFlag = redeemFlag;
  }

  public String getProStatus() {
    return proStatus;
  }

  public void setProStatus(String proStatus) {
    this.proStatus = proStatus;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCurtYieldRate() {
    return curtYieldRate;
  }

  public void setCurtYieldRate(String curtYieldRate) {
    this.curtYieldRate = curtYieldRate;
  }

  public String getLdbTotalIncome() {
    return ldbTotalIncome;
  }

  public void setLdbTotalIncome(String ldbTotalIncome) {
    this.ldbTotalIncome = ldbTotalIncome;
  }

  public String getLdbYesterdayIncome() {
    return ldbYesterdayIncome;
  }

  public void setLdbYesterdayIncome(String ldbYesterdayIncome) {
    this.ldbYesterdayIncome = ldbYesterdayIncome;
  }

  public String getHoldDay() {
    return holdDay;
  }

  public void setHoldDay(String holdDay) {
    this.holdDay = holdDay;
  }

  public String getNextHoldDay() {
    return nextHoldDay;
  }

  public void setNextHoldDay(String nextHoldDay) {
    this.nextHoldDay = nextHoldDay;
  }

  public String getProductType1() {
    return productType1;
  }

  public void setProductType1(String productType1) {
    this.productType1 = productType1;
  }

  /**
   * Returns the stored list itself; adding or removing entries through it changes this object's
   * data.
   */
  public ArrayList<EquityDescListBean> getEquityDescList() {
    return equityDescList;
  }

  public void setEquityDescList(ArrayList<EquityDescListBean> equityDescList) {
    this.equityDescList = equityDescList;
  }

  public LastOrderDateBean getExpiresDate() {
    return expiresDate;
  }

  public void setExpiresDate(LastOrderDateBean expiresDate) {
    this.expiresDate = expiresDate;
  }

  public String getGainExpires() {
    return gainExpires;
  }

  public void setGainExpires(String gainExpires) {
    this.gainExpires = gainExpires;
  }

  public String getInvExpires() {
    return invExpires;
  }

  public void setInvExpires(String invExpires) {
    this.invExpires = invExpires;
  }

  public String getInvAmt() {
    return invAmt;
  }

  public void setInvAmt(String invAmt) {
    this.invAmt = invAmt;
  }

  public LastOrderDateBean getValueDate() {
    return valueDate;
  }

  public void setValueDate(LastOrderDateBean valueDate) {
    this.valueDate = valueDate;
  }

  public LastOrderDateBean getRedemptionDateMap() {
    return redemptionDateMap;
  }

  public void setRedemptionDateMap(LastOrderDateBean redemptionDateMap) {
    this.redemptionDateMap = redemptionDateMap;
  }

  public List<String> getTipsParamList() {
    return tipsParamList;
  }

  public void setTipsParamList(List<String> tipsParamList) {
    this.tipsParamList = tipsParamList;
  }

  /**
   * Returns null unless setIncomeDetailBeanList has been called, so callers iterating it should
   * check for null first.
   */
  public List<IncomeDetailBean> getIncomeDetailBeanList() {
    return incomeDetailBeanList;
  }

  public void setIncomeDetailBeanList(List<IncomeDetailBean> incomeDetailBeanList) {
    this.incomeDetailBeanList = incomeDetailBeanList;
  }

  public String getProfitRateType() {
    return profitRateType;
  }

  public void setProfitRateType(String profitRateType) {
    this.profitRateType = profitRateType;
  }

  public ArrayList<ProfitRateLadderList> getProfitRateLadderList() {
    return profitRateLadderList;
  }

  public void setProfitRateLadderList(ArrayList<ProfitRateLadderList> profitRateLadderList) {
    this.profitRateLadderList = profitRateLadderList;
  }

  public String getYieldRateScope() {
    return yieldRateScope;
  }

  public void setYieldRateScope(String yieldRateScope) {
    this.yieldRateScope = yieldRateScope;
  }

  public String getGainYield() {
    return gainYield;
  }

  public void setGainYield(String gainYield) {
    this.gainYield = gainYield;
  }

  public String getProStatusDesc() {
    return proStatusDesc;
  }

  public void setProStatusDesc(String proStatusDesc) {
    this.proStatusDesc = proStatusDesc;
  }

  /**
   * These fields sit below the accessors that use them; member order has no effect in Java, so
   * they behave the same as the fields declared at the top.
   */
  String gainYield;
  String proStatusDesc;

  public String getConfirmDate() {
    return confirmDate;
  }

  public void setConfirmDate(String confirmDate) {
    this.confirmDate = confirmDate;
  }

  String confirmDate;
  String productCode;

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  /**
   * A non-static inner class, so each instance is tied to an enclosing RespGuShouDetails and must
   * be created as outer.new LastOrderDateBean(); a bare new LastOrderDateBean() only compiles
   * inside an instance of the outer class. Its three values are independent Strings, with no check
   * that week matches date.
   */
  public class LastOrderDateBean {
    /**
     * Unlike the outer class, these fields are private, so access goes only through the accessors
     * below.
     */
    private String date;
    private String time;
    private String week;

    public String getDate() {
      return date;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public String getTime() {
      return time;
    }

    public void setTime(String time) {
      this.time = time;
    }

    public String getWeek() {
      return week;
    }

    public void setWeek(String week) {
      this.week = week;
    }
  }
}
