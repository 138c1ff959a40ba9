/*
 * Pairs a fund code with its ratio, both as strings; it does not extend BaseRequest, so it carries
 * no user id or token.
 */
package com.talroren.lbf.bean.FundGroup;

/** fundCode->基金编码   ratio->基金比例 */
public class ReqPortfolioRatiosBean {
  private String fundCode;
  private String ratio;

  public String getFundCode() {
    return fundCode;
  }

  public String getRatio() {
    return ratio;
  }

  public void setFundCode(String fundCode) {
    this.fundCode = fundCode;
  }

  public void setRatio(String ratio) {
    this.ratio = ratio;
  }
}
