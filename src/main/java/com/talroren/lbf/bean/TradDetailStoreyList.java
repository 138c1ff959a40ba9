/*
 * Groups TradDetailStaticJson entries into five separate lists, one per field, each reachable only
 * through its own getter and setter. Nothing merges the groups or looks across them.
 */
package com.talroren.lbf.bean;

import java.util.List;

public class TradDetailStoreyList {

    /**
     * None of the lists is initialized, so each getter returns null rather than an empty list
     * until its setter runs. Callers must check for null before iterating.
     */
    private List<TradDetailStaticJson> fund_activity_group1;
    private List<TradDetailStaticJson> zh_activity_group1;
    private List<TradDetailStaticJson> ldb_activity_group1;
    private List<TradDetailStaticJson> broker_activity_group1;
    private List<TradDetailStaticJson> lhb_activity_group1;

    public List<TradDetailStaticJson> getBroker_activity_group1() {
        return broker_activity_group1;
    }

    public List<TradDetailStaticJson> getFund_activity_group1() {
        return fund_activity_group1;
    }

    public List<TradDetailStaticJson> getLdb_activity_group1() {
        return ldb_activity_group1;
    }

    public List<TradDetailStaticJson> getLhb_activity_group1() {
        return lhb_activity_group1;
    }

    public List<TradDetailStaticJson> getZh_activity_group1() {
        return zh_activity_group1;
    }

    /**
     * Setters keep the caller's list reference instead of copying it, so later changes to that
     * list are visible through the matching getter.
     */
    public void setBroker_activity_group1(List<TradDetailStaticJson> broker_activity_group1) {
        this.broker_activity_group1 = broker_activity_group1;
    }

    public void setFund_activity_group1(List<TradDetailStaticJson> fund_activity_group1) {
        this.fund_activity_group1 = fund_activity_group1;
    }

    public void setLdb_activity_group1(List<TradDetailStaticJson> ldb_activity_group1) {
        this.ldb_activity_group1 = ldb_activity_group1;
    }

    public void setLhb_activity_group1(List<TradDetailStaticJson> lhb_activity_group1) {
        this.lhb_activity_group1 = lhb_activity_group1;
    }

    public void setZh_activity_group1(List<TradDetailStaticJson> zh_activity_group1) {
        this.zh_activity_group1 = zh_activity_group1;
    }
}
