/*
 * Carries one page number, stored as a String, for an index page request. The constructor only
 * forwards its two arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**获取首页*/
public class ReqGetIndexPage extends BaseRequest {
    private String pageNo;

    public ReqGetIndexPage(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPageNo() {
        return this.pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
