/*
 * Response for a page of past rebalances: a list of entries, each with an id, reason and date,
 * plus the portfolio code and the total page count. The entry type is a non-static inner class, so
 * each entry instance is tied to an enclosing RtnChangePositionHistoryBean.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 历史调仓数据Bean */
public class RtnChangePositionHistoryBean extends BaseResponse {

  /**
   * changePositionId->调仓编号 changePositionReason->调仓原因 date->调仓时间
   */
  public class PortflChangePositionBase {
    /**
     * All three entry fields are strings; the date is kept as text, and no format is enforced
     * here.
     */
    private String changePositionId;
    private String changePositionReason;
    private String date;

    public String getChangePositionId() {
      return changePositionId;
    }

    public String getChangePositionReason() {
      return changePositionReason;
    }

    public String getDate() {
      return date;
    }

    public void setChangePositionId(String changePositionId) {
      this.changePositionId = changePositionId;
    }

    public void setChangePositionReason(String changePositionReason) {
      this.changePositionReason = changePositionReason;
    }

    public void setDate(String date) {
      this.date = date;
    }
  }

  private List<PortflChangePositionBase> portflChangePositionBaseList;
  private String portflCode;
  /**
   * totalPage is a string, so a caller comparing it with a page index must parse it first.
   */
  private String totalPage;

  public RtnChangePositionHistoryBean(String userId, String token) {
    super(userId, token);
  }

  public List<PortflChangePositionBase> getPortflChangePositionBaseList() {
    return portflChangePositionBaseList;
  }

  public String getPortflCode() {
    return portflCode;
  }

  public String getTotalPage() {
    return totalPage;
  }

  public void setPortflChangePositionBaseList(
      List<PortflChangePositionBase> portflChangePositionBaseList) {
    this.portflChangePositionBaseList = portflChangePositionBaseList;
  }

  public void setPortflCode(String portflCode) {
    this.portflCode = portflCode;
  }

  public void setTotalPage(String totalPage) {
    this.totalPage = totalPage;
  }
}
