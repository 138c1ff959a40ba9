/*
 * Paged product-list request that carries only a page index; no page size is set here.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 收益凭证产品列表查询请求（分页）
 */
public class IncomeProofProductListResq extends BaseRequest {
    private String pageIndex;

    public IncomeProofProductListResq(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);
    }

    /**
     * The index is stored exactly as the caller's string.
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
