/*
 * Holds the share lists for two kinds of redemption, each with a boolean flag and a list of
 * PPRedeemShareBean. The flags and lists are set independently, so a true flag does not ensure a
 * non-null list.
 */
package com.talroren.lbf.bean.publics.fund;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 描述：赎回份额
 */

public class RedeemShareBean extends BaseDataBean {

    private boolean appointRedeem;//预约赎回
    private List<PPRedeemShareBean> appointShareList;//预约赎回份额列表
    private boolean normalRedeem;//普通赎回
    private List<PPRedeemShareBean> normalShareList;//普通赎回份额列表

    /**
     * Returns the stored list itself, or null if setAppointShareList was never called, so callers
     * should check before iterating.
     */
    public List<PPRedeemShareBean> getAppointShareList() {
        return appointShareList;
    }

    public List<PPRedeemShareBean> getNormalShareList() {
        return normalShareList;
    }

    public boolean isAppointRedeem() {
        return appointRedeem;
    }

    public boolean isNormalRedeem() {
        return normalRedeem;
    }

    public void setAppointRedeem(boolean appointRedeem) {
        this.appointRedeem = appointRedeem;
    }

    public void setAppointShareList(List<PPRedeemShareBean> appointShareList) {
        this.appointShareList = appointShareList;
    }

    public void setNormalRedeem(boolean normalRedeem) {
        this.normalRedeem = normalRedeem;
    }

    public void setNormalShareList(List<PPRedeemShareBean> normalShareList) {
        this.normalShareList = normalShareList;
    }

}
