/*
 * Paged request for income voucher holdings, with an asset flag, a page index and a page count
 * passed alongside BaseRequest's request code and description.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseRequest;

public class IncomeIcTotalAssetListReq extends BaseRequest {

    /**
     * Defaults to "15" per page unless setPageCount replaces it, while assetFlag and pageIndex
     * start null. All three are strings with no range check, so "0" or a negative value would be
     * sent as is.
     */
    private String pageCount = "15";
    private String assetFlag;
    private String pageIndex;

    public IncomeIcTotalAssetListReq(String requestCode, String description) {
        super(requestCode, description);
    }

    public String getAssetFlag() {
        return assetFlag;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
