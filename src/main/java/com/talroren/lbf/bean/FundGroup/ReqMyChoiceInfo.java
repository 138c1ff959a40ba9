/*
 * Carries the request that changes the filter on the user's own picks. The constructor gives the
 * user id and token to BaseRequest, and the caller fills the other fields through setters before
 * sending.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

/** 修改我的自选的筛选条件 */
public class ReqMyChoiceInfo extends BaseRequest {
  /*  0 屏蔽  1 解屏蔽*/
  private String choiceType;
  /**
   * Held as one string, not a list, so any joining of several codes is up to the caller.
   */
  private String codeList;

  /*    0 有业绩 1 无业绩*/
  private String dateType;

  /**
   * orderBy and pageIndex are plain strings with no default, so an unset field stays null.
   */
  private String orderBy;
  private String pageIndex;

  public ReqMyChoiceInfo(String userId, String token) {
    super(userId, token);
  }

  public String getChoiceType() {
    return choiceType;
  }

  public String getCodeList() {
    return codeList;
  }

  public String getDateType() {
    return dateType;
  }

  public String getOrderBy() {
    return orderBy;
  }

  public String getPageIndex() {
    return pageIndex;
  }

  public void setChoiceType(String choiceType) {
    this.choiceType = choiceType;
  }

  public void setCodeList(String codelist) {
    this.codeList = codelist;
  }

  public void setDateType(String dateTime) {
    this.dateType = dateTime;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public void setPageIndex(String pageIndex) {
    this.pageIndex = pageIndex;
  }
}
