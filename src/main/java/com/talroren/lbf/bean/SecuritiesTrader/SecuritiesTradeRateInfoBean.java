/*
 * Holds fee and purchase terms for a fund: amounts, rates and states as unparsed text, plus three
 * lists of ListRateBean rows, each with an amount description, a rate type and a rate value. The
 * class declares no constructor, so the compiler's default one runs BaseResponse's no-argument
 * constructor and every field starts null. Setters keep the caller's list objects and getters
 * return those same objects, so changing a returned list changes this response.
 */
package com.talroren.lbf.bean.SecuritiesTrader;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class SecuritiesTradeRateInfoBean extends BaseResponse {

    /**
     * These fields carry no access modifier, so any class in this package can read or write them
     * without going through the getters and setters.
     */
    String addAmount;//	追加金额
    String brokersTerm;
    String fundPeriod;
    String fundState;//   基金状态
    String manageRate;//  管理费
    String meritay;
    String minAmount;//	最小金额
    String prodPresent;//	业绩比较基准
    /**
     * The three lists are separate objects that nothing in this class fills or defaults, so
     * readers must handle both a null list and an empty one.
     */
    ArrayList<ListRateBean> purRateList;//	 申购费率列表
    ArrayList<ListRateBean> repurRateList;//	 赎回费率列表
    ArrayList<ListRateBean> subRateList;//	 定投费率列表
    String trusteeRate;//	 托管费

    public String getAddAmount() {
        return addAmount;
    }

    public String getBrokersTerm() {
        return brokersTerm;
    }

    public String getFundPeriod() {
        return fundPeriod;
    }

    public String getFundState() {
        return fundState;
    }

    public String getManageRate() {
        return manageRate;
    }

    public String getMeritay() {
        return meritay;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getProdPresent() {
        return prodPresent;
    }

    public ArrayList<ListRateBean> getPurRateList() {
        return purRateList;
    }

    public ArrayList<ListRateBean> getRepurRateList() {
        return repurRateList;
    }

    public ArrayList<ListRateBean> getSubRateList() {
        return subRateList;
    }

    public String getTrusteeRate() {
        return trusteeRate;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
    }

    public void setBrokersTerm(String brokersTerm) {
        this.brokersTerm = brokersTerm;
    }

    public void setFundPeriod(String fundPeriod) {
        this.fundPeriod = fundPeriod;
    }

    public void setFundState(String fundState) {
        this.fundState = fundState;
    }

    public void setManageRate(String manageRate) {
        this.manageRate = manageRate;
    }

    public void setMeritay(String meritay) {
        this.meritay = meritay;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setProdPresent(String prodPresent) {
        this.prodPresent = prodPresent;
    }

    public void setPurRateList(ArrayList<ListRateBean> purRateList) {
        this.purRateList = purRateList;
    }

    public void setRepurRateList(ArrayList<ListRateBean> repurRateList) {
        this.repurRateList = repurRateList;
    }

    public void setSubRateList(ArrayList<ListRateBean> subRateList) {
        this.subRateList = subRateList;
    }

    public void setTrusteeRate(String trusteeRate) {
        this.trusteeRate = trusteeRate;
    }

    /**
     * As a non-static inner class, each ListRateBean belongs to a SecuritiesTradeRateInfoBean
     * instance, so code elsewhere must write outer.new ListRateBean() to create one.
     */
    public class ListRateBean {
        private String amountdesc;//  		金额
        private String disValue;//		打折
        private String ratetype;//		费率类型
        private String ratetypename;//	费率类型名称
        /**
         * ratevalue and disValue are both plain text. A rate such as "1.5" must be parsed by the
         * caller, and nothing links the two values or checks that either is present.
         */
        private String ratevalue;//		费率（%）

        public String getAmountdesc() {
            return amountdesc;
        }

        public String getDisValue() {
            return disValue;
        }

        public String getRatetype() {
            return ratetype;
        }

        public String getRatetypename() {
            return ratetypename;
        }

        public String getRatevalue() {
            return ratevalue;
        }

        public void setAmountdesc(String amountdesc) {
            this.amountdesc = amountdesc;
        }

        public void setDisValue(String disValue) {
            this.disValue = disValue;
        }

        public void setRatetype(String ratetype) {
            this.ratetype = ratetype;
        }

        public void setRatetypename(String ratetypename) {
            this.ratetypename = ratetypename;
        }

        public void setRatevalue(String ratevalue) {
            this.ratevalue = ratevalue;
        }
    }
}
