/*
 * Returns the main page data as a list of Android support ArrayMap entries, keyed by String with
 * untyped values, beside the status from BaseResponse. The list is null until setStoreyList runs.
 */
package com.talroren.lbf.bean.net;

import android.support.v4.util.ArrayMap;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 首页返回
 */
public class RespGetIndexPage extends BaseResponse {
    private List<ArrayMap<String, Object>> storeyList;

    public RespGetIndexPage(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public List<ArrayMap<String, Object>> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List<ArrayMap<String, Object>> storeyList) {
        this.storeyList = storeyList;
    }
}
