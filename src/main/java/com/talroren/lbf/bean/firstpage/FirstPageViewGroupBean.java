/*
 * Holds a first-page block as a list of Android ArrayMap objects keyed by String with Object
 * values. Readers must cast each value to its actual type. The list is stored and returned by
 * reference.
 */
package com.talroren.lbf.bean.firstpage;

import android.support.v4.util.ArrayMap;

import java.util.List;

public class FirstPageViewGroupBean extends FirstPageBaseBean {
    private List<ArrayMap<String,Object>> storeyList;

    public List<ArrayMap<String, Object>> getStoreyList() {
        return storeyList;
    }

    public void setStoreyList(List<ArrayMap<String, Object>> storeyList) {
        this.storeyList = storeyList;
    }
}
