/*
 * Holds one page of asset-profit entries: list holds the AssetProfitBean items, total is an int
 * count that defaults to 0 and is kept apart from the list size, and data is an
 * AssetProfitTotalInfo summary. All three are plain stored fields.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.pub.AssetProfitTotalInfo;
import com.talroren.lbf.bean.publics.trade.AssetProfitBean;

import java.util.List;

public class RespPPAssetProfitPage extends BaseResponse {
    private AssetProfitTotalInfo data;
    private List<AssetProfitBean> list;
    private int total;

    public AssetProfitTotalInfo getData() {
        return data;
    }

    public List<AssetProfitBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setData(AssetProfitTotalInfo data) {
        this.data = data;
    }

    public void setList(List<AssetProfitBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
