/*
 * Response bean for new-subscription trade records, carrying a list of TradDetailStoreyList
 * entries beside the token and customer ID passed to BaseResponse.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 新认交易记录
 */
public class RespFundNewTradeStaticJson extends BaseResponse {
  /**
   * 认购记录列表
   */
  private ArrayList<TradDetailStoreyList> storeyList;

  public RespFundNewTradeStaticJson(String $token, String $customerID) {
    super($token, $customerID);
  }

  public ArrayList<TradDetailStoreyList> getStoreyList() {
    return this.storeyList;
  }

  /**
   * Keeps and later returns the same list reference, so callers share one mutable list; it is null
   * until set.
   */
  public void setStoreyList(ArrayList<TradDetailStoreyList> storeyList) {
    this.storeyList = storeyList;
  }
}
