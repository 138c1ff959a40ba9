/*
 * Search request holding a keyword and paging values, all Strings, set and read through plain
 * accessors after the constructor forwards the service id and version to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**搜索组合列表*/
public class ReqPortflFundSearch extends BaseRequest {
    private String fundkey;
    /**
     * Both paging values are text, so a caller sets strings such as "2". Nothing here parses them
     * or checks their range.
     */
    private String pageCount;
    private String pageIndex;

    public ReqPortflFundSearch(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getFundkey() {
        return this.fundkey;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public void setFundkey(String fundkey) {
        this.fundkey = fundkey;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
