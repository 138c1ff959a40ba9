/*
 * Request for the profit-probability and target-reach analysis of a portfolio; it sends the
 * portfolio code together with a list of per-fund ratio entries.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

import java.util.List;

/** 组合概况-业绩分析-盈利概率到达概率 */
public class ReqPortflProbaDistribution extends BaseRequest {
  private String portflCode;
  /**
   * The setter stores the caller's list by reference, so later changes to that list show up here.
   */
  private List<PortfolioRatiosBean> portflRatios;

  public ReqPortflProbaDistribution(String userId, String token) {
    super(userId, token);
  }

  public String getPortflCode() {
    return portflCode;
  }

  public List<PortfolioRatiosBean> getPortflRatios() {
    return portflRatios;
  }

  public void setPortflCode(String portflCode) {
    this.portflCode = portflCode;
  }

  public void setPortflRatios(List<PortfolioRatiosBean> portflRatios) {
    this.portflRatios = portflRatios;
  }
}
