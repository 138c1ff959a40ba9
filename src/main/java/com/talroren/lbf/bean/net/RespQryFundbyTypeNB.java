/*
 * Response bean holding a page of RespQryFundbyTypeItemNB rows. It extends BaseResponse directly,
 * not RespQryFundbyType, so neither class can stand in for the other, and a change to one does not
 * reach the other.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 应答（RespQryFundbyTypeNB）：非货币型基金列表，字段同 RespQryFundbyType，条目为 RespQryFundbyTypeItemNB
 */
public class RespQryFundbyTypeNB extends BaseResponse {
    private String pageIndex;
    private String size;
    /**
     * fundList is null until set, and the getter returns the stored reference itself.
     */
    private List<RespQryFundbyTypeItemNB> fundList;

    public RespQryFundbyTypeNB() {
    }

    public RespQryFundbyTypeNB(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<RespQryFundbyTypeItemNB> getFundList() {
        return fundList;
    }

    public void setFundList(List<RespQryFundbyTypeItemNB> fundList) {
        this.fundList = fundList;
    }
}
