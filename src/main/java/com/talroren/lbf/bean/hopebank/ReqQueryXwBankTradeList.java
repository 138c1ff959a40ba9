/*
 * Paged request for trade records that takes its paging values as ints and stores them as strings.
 */
package com.talroren.lbf.bean.hopebank;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 描述： 希望银行-交易记录-分页查询请求体
 */
public class ReqQueryXwBankTradeList extends BaseRequest {
    private String pageIndex;
    private String pageCount;

    public ReqQueryXwBankTradeList(String requestCode, String description) {
        super(requestCode, description);
    }

    /**
     * String.valueOf turns page 2 into "2". There are no getters and no bounds checks, so 0 or
     * negative values pass through unchanged.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = String.valueOf(pageIndex);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = String.valueOf(pageCount);
    }
}
