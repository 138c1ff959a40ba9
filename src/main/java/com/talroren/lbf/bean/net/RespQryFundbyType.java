/*
 * Response bean holding one page of RespQryFundbyTypeItem rows in fundList, with pageIndex and
 * size as Strings beside it.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;

/**
 * 应答（RespQryFundbyType）
 */
public class RespQryFundbyType extends BaseResponse {
    /**
     * Neither paging field is parsed or checked against the length of fundList, so the two can
     * disagree.
     */
    private String pageIndex;
    private String size;
    private List<RespQryFundbyTypeItem> fundList;

    public RespQryFundbyType() {
    }

    /**
     * respCode and respMessage go to BaseResponse.
     */
    public RespQryFundbyType(String respCode, String respMessage) {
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

    public List<RespQryFundbyTypeItem> getFundList() {
        return fundList;
    }

    public void setFundList(List<RespQryFundbyTypeItem> fundList) {
        this.fundList = fundList;
    }
}
