/*
 * Holds a list of TotalAssetBean entries plus an index into that list.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.trade.TotalAssetBean;

import java.util.List;

public class RespTotalAsset extends BaseResponse {
    private List<TotalAssetBean> assetList;
    /**
     * Defaults to 0 and is not checked against assetList; for example, an empty list with index 0
     * points at no entry, so readers must check the size first.
     */
    private int currentIndex;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TotalAssetBean> getAssetList() {
        return assetList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setAssetList(List<TotalAssetBean> assetList) {
        this.assetList = assetList;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
