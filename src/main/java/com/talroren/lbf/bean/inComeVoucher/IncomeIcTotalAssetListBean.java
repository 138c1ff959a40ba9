/*
 * One page of income voucher holdings, held as a list of IcAssetBean plus a size string.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class IncomeIcTotalAssetListBean extends BaseResponse {

    /**
     * Kept apart from the list, so nothing ties it to list.size(), and as a string it must be
     * parsed before use as a count.
     */
    private String size;
    private List<IcAssetBean> list;

    public List<IcAssetBean> getList() {
        return list;
    }

    public String getSize() {
        return size;
    }

    public void setList(List<IcAssetBean> list) {
        this.list = list;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
