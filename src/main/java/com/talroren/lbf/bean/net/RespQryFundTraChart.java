/*
 * Holds the data for a fund chart as three lists: one of RespFundNavList entries and two of
 * RespFundTotalList entries, fundTotalList and hsList. The last two share a type, so only the
 * field tells them apart. Lists are stored and returned by reference, and the no-argument
 * constructor forwards empty strings for code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQryFundTraChart extends BaseResponse {
    public RespQryFundTraChart(String code, String message) {
        super(code, message);
    }

    private List<RespFundNavList> fundNavList; // 收益率列表
    private List<RespFundTotalList> fundTotalList; // 基金总收益率列表
    private List<RespFundTotalList> hsList;  // 沪深收益率列表

    public List<RespFundNavList> getFundNavList() {
        return fundNavList;
    }

    public List<RespFundTotalList> getFundTotalList() {
        return fundTotalList;
    }

    public List<RespFundTotalList> getHsList() {
        return hsList;
    }

    public void setFundNavList(List<RespFundNavList> fundNavList) {
        this.fundNavList = fundNavList;
    }

    public void setFundTotalList(List<RespFundTotalList> fundTotalList) {
        this.fundTotalList = fundTotalList;
    }

    public void setHsList(List<RespFundTotalList> hsList) {
        this.hsList = hsList;
    }

    public RespQryFundTraChart() {
        super("", "");
    }
}
