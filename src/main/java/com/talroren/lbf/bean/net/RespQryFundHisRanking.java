/*
 * Response bean for a paged history list. pageIndex and size describe the page, fundnavAndRoseList
 * holds the RespQryFundHisRankingItem rows, and wthrTrnst, incomeTransfer and transferTime travel
 * alongside as plain Strings.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;

/**
 * 应答（RespQryFundHisRanking）
 */
public class RespQryFundHisRanking extends BaseResponse {
    /**
     * pageIndex and size are Strings, so comparing them with a request's page fields or working
     * out a next page requires parsing, for example Integer.parseInt("3") to get page 3.
     */
    private String pageIndex;
    private String size;
    /**
     * wthrTrnst, incomeTransfer and transferTime are stored and returned as given; nothing here
     * interprets or validates them.
     */
    private String wthrTrnst;
    private String incomeTransfer;
    private String transferTime;
    private List<RespQryFundHisRankingItem> fundnavAndRoseList;

    public RespQryFundHisRanking() {
    }

    public RespQryFundHisRanking(String respCode, String respMessage) {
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

    public String getWthrTrnst() {
        return wthrTrnst;
    }

    public void setWthrTrnst(String wthrTrnst) {
        this.wthrTrnst = wthrTrnst;
    }

    public String getIncomeTransfer() {
        return incomeTransfer;
    }

    public void setIncomeTransfer(String incomeTransfer) {
        this.incomeTransfer = incomeTransfer;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public List<RespQryFundHisRankingItem> getFundnavAndRoseList() {
        return fundnavAndRoseList;
    }

    public void setFundnavAndRoseList(List<RespQryFundHisRankingItem> fundnavAndRoseList) {
        this.fundnavAndRoseList = fundnavAndRoseList;
    }
}
