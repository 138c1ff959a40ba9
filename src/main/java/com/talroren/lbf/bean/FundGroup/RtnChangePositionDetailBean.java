/*
 * Response with the detail of one past rebalance: its reason, its time and the list of per-fund
 * change items.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 基础历史调仓的详情（包括原因） */
public class RtnChangePositionDetailBean extends BaseResponse {

  /*  调仓原因  */
  private String changePositionReason;

  /*  调仓时间  */
  private String Date;
  private List<RtnPortfolioChangePositionItemBean> portflChangePositionItemList;

  public RtnChangePositionDetailBean(String userId, String token) {
    super(userId, token);
  }

  public String getChangePositionReason() {
    return changePositionReason;
  }

  /**
   * The field is named Date with a capital letter, so setDate assigns it without this. and getDate
   * reads it back unchanged.
   */
  public String getDate() {
    return Date;
  }

  /**
   * Returns the list that is held, or null if no setter call has supplied one.
   */
  public List<RtnPortfolioChangePositionItemBean> getPortflChangePositionItemList() {
    return portflChangePositionItemList;
  }

  public void setChangePositionReason(String changePositionReason) {
    this.changePositionReason = changePositionReason;
  }

  public void setDate(String date) {
    Date = date;
  }

  public void setPortflChangePositionItemList(
      List<RtnPortfolioChangePositionItemBean> portflChangePositionItemList) {
    this.portflChangePositionItemList = portflChangePositionItemList;
  }
}
