/*
 * Holds the data for a redeem detail reply: product identity strings, holding and yield values,
 * redeem amount limits and a list of LdbRedeemBean entries. All scalars are Strings with no
 * parsing or range check here, so nothing ensures redeemAmtMin is at most redeemAmtMax. Comparing
 * them needs numeric parsing by the reader, since String order puts "100" before "20".
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespLdbPlusRedeemDetail extends BaseResponse {
  private String productName;
  private String holdDay;
  private String gainYield;
  private String interestPeriod;
  private String productAbbreviation;
  private String productId;
  /**
   * Minimum, maximum and unit are kept as three separate strings; combining them into a valid
   * amount range is left to the reader.
   */
  private String redeemAmtMin;
  private String redeemAmtMax;
  private String redeemAmtUnit;
  /**
   * Null until setLdbRedeemBeanList is called; the setter keeps the caller's list reference, so
   * later changes to that list show up here.
   */
  private List<LdbRedeemBean> ldbRedeemBeanList;

  public String getGainYield() {
    return gainYield;
  }

  public void setGainYield(String gainYield) {
    this.gainYield = gainYield;
  }

  public String getHoldDay() {
    return holdDay;
  }

  public void setHoldDay(String holdDay) {
    this.holdDay = holdDay;
  }

  public String getInterestPeriod() {
    return interestPeriod;
  }

  public void setInterestPeriod(String interestPeriod) {
    this.interestPeriod = interestPeriod;
  }

  public List<LdbRedeemBean> getLdbRedeemBeanList() {
    return ldbRedeemBeanList;
  }

  public void setLdbRedeemBeanList(List<LdbRedeemBean> ldbRedeemBeanList) {
    this.ldbRedeemBeanList = ldbRedeemBeanList;
  }

  public String getProductAbbreviation() {
    return productAbbreviation;
  }

  public void setProductAbbreviation(String productAbbreviation) {
    this.productAbbreviation = productAbbreviation;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public String getRedeemAmtMax() {
    return redeemAmtMax;
  }

  public void setRedeemAmtMax(String redeemAmtMax) {
    this.redeemAmtMax = redeemAmtMax;
  }

  public String getRedeemAmtMin() {
    return redeemAmtMin;
  }

  public void setRedeemAmtMin(String redeemAmtMin) {
    this.redeemAmtMin = redeemAmtMin;
  }

  public String getRedeemAmtUnit() {
    return redeemAmtUnit;
  }

  public void setRedeemAmtUnit(String redeemAmtUnit) {
    this.redeemAmtUnit = redeemAmtUnit;
  }
}
