/*
 * Response holding one page of historical net asset values: the list of value beans and the total
 * page count, both filled through setters.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 历史净值的list数据集合 */
public class RtnFundGroupNavList extends BaseResponse {
  private List<RtnFundGroupNavBean> portflHistoryNavBeanList;
  /**
   * totalPage comes as text, for example "3", and stays null until setTotalPage is called.
   */
  private String totalPage;

  public RtnFundGroupNavList(String userId, String token) {
    super(userId, token);
  }

  public List<RtnFundGroupNavBean> getPortflHistoryNavBeanList() {
    return portflHistoryNavBeanList;
  }

  public String getTotalPage() {
    return totalPage;
  }

  public void setPortflHistoryNavBeanList(
      List<RtnFundGroupNavBean> portflHistoryNavBeanList) {
    this.portflHistoryNavBeanList = portflHistoryNavBeanList;
  }

  public void setTotalPage(String totalPage) {
    this.totalPage = totalPage;
  }
}
