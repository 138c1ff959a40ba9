/*
 * One point of a net value trend: a date, a reference net value, and purchase and redeem
 * availability, all kept as strings.
 */
package com.talroren.lbf.bean.wealth;

import com.talroren.library.bean.base.BaseBean;

/**
 * 净值走势数据点实体
 */
public class LineDataListBean extends BaseBean {
    /**
     * 时间
     */
    private String statDay = null;
    /**
     * 参考净值
     */
    private String fundVal = null;
    /**
     * 是否可申购
     */
    private String isPurchase;
    /**
     * 是否可赎回
     */
    private String isRedeem;


    public String getIsPurchase() {
        return isPurchase;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    /**
     * Accessor names differ from the fields: the Statisticaldate accessors use statDay and the
     * Unitnav accessors use fundVal. When renaming either side, keep each pair in step.
     */
    public String getStatisticaldate() {
        return statDay;
    }

    public String getUnitnav() {
        return fundVal;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setStatisticaldate(String statisticaldate) {
        statDay = statisticaldate;
    }

    public void setUnitnav(String unitnav) {
        fundVal = unitnav;
    }
}
