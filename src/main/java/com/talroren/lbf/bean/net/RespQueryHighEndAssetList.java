/*
 * Holds one server reply that carries a list of asset entries and a separate count, and passes the
 * code and message to the BaseResponse constructor.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQueryHighEndAssetList extends BaseResponse {
    private ArrayList<RespQueryHighEndAssetListItem> assetList = null;
    /**
     * Kept apart from assetList: setting the list never updates size, so the two agree only if the
     * caller sets both.
     */
    private int size = 0;
    public RespQueryHighEndAssetList(String code, String message) {
        super(code, message);
    }

    public ArrayList<RespQueryHighEndAssetListItem> getAssetList() {
        return assetList;
    }

    public void setAssetList(ArrayList<RespQueryHighEndAssetListItem> assetList) {
        this.assetList = assetList;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
