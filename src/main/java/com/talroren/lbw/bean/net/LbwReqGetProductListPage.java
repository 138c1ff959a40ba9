/*
 * Paged product-list request whose only field of its own is pageNo, held as a string, so callers
 * pass the page number as text.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseRequest;

/**
 * 【功能说明】产品列表分页请求类
 *
 */
public class LbwReqGetProductListPage extends LbwBaseRequest {
    private String pageNo;//页码

    public LbwReqGetProductListPage(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
