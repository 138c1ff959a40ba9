/*
 * Fixed-income list request on BaseRequest with six String filters. It has setters but no getters,
 * so this class never reads the values back.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 固收产品列表查询（分页、排序、类型、起投金额、期限）
 */
public class ReqFixedIncomeBean extends BaseRequest {
    private String pageIndex;
    private String pageCount;
    private String sortType;
    private String productType;
    private String minAmountValue;
    private String priodValue;

    /**
     * The parameters are named reqCode and reqVersion here, but they go to the same two-argument
     * BaseRequest constructor that the other requests call with reqId and reqUrl.
     */
    public ReqFixedIncomeBean(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setMinAmountValue(String minAmountValue) {
        this.minAmountValue = minAmountValue;
    }

    public void setPriodValue(String priodValue) {
        this.priodValue = priodValue;
    }
}
