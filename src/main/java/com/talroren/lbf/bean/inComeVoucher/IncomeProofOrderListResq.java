/*
 * Paged request for income-proof order records. The constructor forwards its two arguments to
 * BaseRequest, and setter-only fields then carry the filters and paging.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 收益凭证交易记录查询请求（分页）
 */
public class IncomeProofOrderListResq extends BaseRequest {
    /**
     * The page index and page count are taken as strings unchanged, so callers format the numbers
     * themselves.
     */
    private String pageIndex;
    private String pageCount;
    /**
     * Product code, name and type narrow the results, and this class requires none of them. An
     * unset filter stays null.
     */
    private String productCode;
    private String productName;
    private String productType;
    private String orderType;

    public IncomeProofOrderListResq(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
