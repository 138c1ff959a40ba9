/*
 * Request bean for message summary statistics, carrying a list of message types beside the
 * BaseRequest token and customer ID.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

import java.util.ArrayList;

/**
 * 查询统计信息
 */

public class ReqQryMessageSummary extends BaseRequest {
  /**
   * 消息类型列表
   */
  ArrayList<String> messageTypeList;

  public ReqQryMessageSummary(String $token, String $customerID) {
    super($token, $customerID);
  }

  public ArrayList<String> getMessageTypeList() {
    return messageTypeList;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show up in this request.
   */
  public void setMessageTypeList(ArrayList<String> messageTypeList) {
    this.messageTypeList = messageTypeList;
  }
}
