/*
 * Response with a portfolio's historical performance: a date range, the maximum and minimum
 * values, the list of performance points and an indication bean. The list can be reached through
 * two accessor pairs that share one field.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 组合历史数据的Bean 和组合概况的历史业绩表现使用同一个数据封装类 */
public class RtnFundGroupPortflHistoryPerforBean extends BaseResponse {

  public RtnFundGroupPortflHistoryPerforBean(String userId, String token) {
    super(userId, token);
  }

  private String endDate;
  /**
   * maxValue and minValue are stored as given; nothing here derives them from the list.
   */
  private String maxValue;
  private String minValue;
  private List<RtnPortflHistoryPerformanceBean> portflHistoryPerformanceList;
  private RtnPortflIndicationBean portflIndicationBean;
  private String startDate;

  public String getEndDate() {
    return endDate;
  }

  public String getMaxValue() {
    return maxValue;
  }

  public String getMinValue() {
    return minValue;
  }

  public List<RtnPortflHistoryPerformanceBean> getPortflHistoryPerformanceList() {
    return portflHistoryPerformanceList;
  }

  /**
   * Reads the same field as getPortflHistoryPerformanceList, so both getters always return the
   * same list reference.
   */
  public List<RtnPortflHistoryPerformanceBean> getPortflHistoryReturnBeanList() {
    return portflHistoryPerformanceList;
  }

  public RtnPortflIndicationBean getPortflIndicationBean() {
    return portflIndicationBean;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setMaxValue(String maxValue) {
    this.maxValue = maxValue;
  }

  public void setMinValue(String minValue) {
    this.minValue = minValue;
  }

  public void setPortflHistoryPerformanceList(
      List<RtnPortflHistoryPerformanceBean> portflHistoryPerformanceList) {
    this.portflHistoryPerformanceList = portflHistoryPerformanceList;
  }

  /**
   * Writes the same field as setPortflHistoryPerformanceList; whichever setter runs last decides
   * the list that both getters return.
   */
  public void setPortflHistoryReturnBeanList(
      List<RtnPortflHistoryPerformanceBean> portflHistoryPerformanceList) {
    this.portflHistoryPerformanceList = portflHistoryPerformanceList;
  }

  public void setPortflIndicationBean(RtnPortflIndicationBean portflIndicationBean) {
    this.portflIndicationBean = portflIndicationBean;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
}
