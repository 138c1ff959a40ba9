/*
 * Carries the same storeyList shape as RespGetIndexPage but extends b_2 instead of BaseResponse.
 * It declares no constructor, so it is built through the implicit no-arg one. Its toString prints
 * only storeyList.
 */
package com.talroren.lbf.bean.net;

import android.support.v4.util.ArrayMap;

import com.vise.xsnow.http.mode.b_2;

import java.util.List;

public class RespGetIndexPageNew extends b_2 {

    private List<ArrayMap<String, Object>> storeyList;

    public List<ArrayMap<String, Object>> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List<ArrayMap<String, Object>> storeyList) {
        this.storeyList = storeyList;
    }

    @Override
    public String toString() {
        return "RespGetIndexPageNew{" +
                "storeyList=" + storeyList +
                '}';
    }
}
