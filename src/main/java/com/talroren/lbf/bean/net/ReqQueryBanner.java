/*
 * Holds a pageNo String, null until set, for a banner query. The constructor forwards its two
 * arguments to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**查询Banner的bean*/
public class ReqQueryBanner extends BaseRequest {
    private String pageNo = null;

    public ReqQueryBanner(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPageNo() {
        return this.pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
