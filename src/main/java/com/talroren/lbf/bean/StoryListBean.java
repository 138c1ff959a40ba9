/*
 * Pairs a storey name with a list of FwIconBean entries. Both start as null, and the getters
 * return exactly the references the setters stored.
 */
package com.talroren.lbf.bean;

import java.util.List;


public class StoryListBean {


    private String storeyName;
    private List<FwIconBean> fw_icon;

    public String getStoreyName() {
        return storeyName;
    }

    public void setStoreyName(String storeyName) {
        this.storeyName = storeyName;
    }

    public List<FwIconBean> getFw_icon() {
        return fw_icon;
    }

    public void setFw_icon(List<FwIconBean> fw_icon) {
        this.fw_icon = fw_icon;
    }

}
