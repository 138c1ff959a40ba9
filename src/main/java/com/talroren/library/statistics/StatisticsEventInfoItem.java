/*
 * Plain data holder for one buffered statistics record, filled by StatisticsMan on each lifecycle
 * or event call. opeAct tells which payload applies: browse records carry a browse object and
 * leave event null, and event records do the reverse.
 */
package com.talroren.library.statistics;

import com.talroren.library.bean.base.BaseBean;

import java.util.HashMap;

public class StatisticsEventInfoItem extends BaseBean {
    private String networkType = null;
    /**
     * Current epoch milliseconds as a decimal string, as set by StatisticsMan.
     */
    private String custTime = null;
    /**
     * Stored as given by the setter; StatisticsMan passes either a fresh empty map or the caller's
     * map, which may be null.
     */
    private HashMap<String, String> attributes = null;
    private String opeAct = null;
    private StatisticsEventInfoItemBrowse browse = null;
    private StatisticsEventInfoItemEvent event = null;

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getCustTime() {
        return custTime;
    }

    public void setCustTime(String custTime) {
        this.custTime = custTime;
    }

    public HashMap<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public String getOpeAct() {
        return opeAct;
    }

    public void setOpeAct(String opeAct) {
        this.opeAct = opeAct;
    }

    public StatisticsEventInfoItemBrowse getBrowse() {
        return browse;
    }

    public void setBrowse(StatisticsEventInfoItemBrowse browse) {
        this.browse = browse;
    }

    public StatisticsEventInfoItemEvent getEvent() {
        return event;
    }

    public void setEvent(StatisticsEventInfoItemEvent event) {
        this.event = event;
    }
}
