/*
 * Holds one fund category of a portfolio: its type code, name and share, all as strings. It
 * extends no base class, so it carries no user id or token.
 */
package com.talroren.lbf.bean.FundGroup;

/** 基金类别的数据 */
public class RtnFundGroupPortflDeatilBean {

  /**
   * fundTypeCode->基金类型编码 fundTypeName->基金类型名称
   * fundTypePercent->基金类型比例
   */
  private String fundTypeCode;

  private String fundTypeName;

  /**
   * The share is text, so no rounding or sum check happens here.
   */
  private String fundTypePercent;

  public String getFundTypeCode() {
    return fundTypeCode;
  }

  public String getFundTypeName() {
    return fundTypeName;
  }

  public String getFundTypePercent() {
    return fundTypePercent;
  }

  public void setFundTypeCode(String fundTypeCode) {
    this.fundTypeCode = fundTypeCode;
  }

  public void setFundTypeName(String fundTypeName) {
    this.fundTypeName = fundTypeName;
  }

  public void setFundTypePercent(String fundTypePercent) {
    this.fundTypePercent = fundTypePercent;
  }
}
