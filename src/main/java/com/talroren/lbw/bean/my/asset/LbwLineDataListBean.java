/*
 * One data point for the combined chart. It holds the statistic day, the hs300 value and rate, the
 * fund value and rate, and flags marking whether that day has redemption or purchase data. Every
 * value is a string, so callers parse them before drawing.
 */
package com.talroren.lbw.bean.my.asset;

import com.talroren.library.bean.base.BaseBean;

/**
 * 【功能说明】组合图展示图表数据
 *
 */
public class LbwLineDataListBean extends BaseBean {
    /**
     * Every field starts as null until its setter runs. The explicit null initialisers here give
     * the same result as the implicit default on isRedeem and isPurchase.
     */
    private String statDay = null;//表示统计日
    private String hs300Val = null;//表示hs300指数
    private String hs300Rate = null;//表示hs300收益率
    private String fundVal = null;//表示基金资产
    private String fundRate = null;//表示基金收益率
    private String isRedeem;//表示是否含有赎回的数据标示
    private String isPurchase;//表示是否含有申购的数据标示

    public String getFundRate() {
        return fundRate;
    }

    public String getFundVal() {
        return fundVal;
    }

    public String getHs300Rate() {
        return hs300Rate;
    }

    public String getHs300Val() {
        return hs300Val;
    }

    public String getIsPurchase() {
        return isPurchase;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public String getStatDay() {
        return statDay;
    }

    public void setFundRate(String fundRate) {
        this.fundRate = fundRate;
    }

    public void setFundVal(String fundVal) {
        this.fundVal = fundVal;
    }

    public void setHs300Rate(String hs300Rate) {
        this.hs300Rate = hs300Rate;
    }

    public void setHs300Val(String hs300Val) {
        this.hs300Val = hs300Val;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setStatDay(String statDay) {
        this.statDay = statDay;
    }
}
