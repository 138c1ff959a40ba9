/*
 * Holds one position-detail response, made of three parts: a list of RespStrategyFund entries, a
 * redeemable flag and a SummaryBean of profit and value figures. Figures are kept as strings,
 * mostly in pairs of a raw value and a separate Format string. No accessor computes, formats or
 * converts anything, so each figure reads back exactly as it was set. Every accessor returns the
 * stored reference directly.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.RespStrategyFund;

import java.util.List;

public class InvestPositionDetailBean extends BaseResponse {
    /**
     * Null until setFundList runs, and the getter returns this same list, so changes made by a
     * caller show up in the bean.
     */
    private List<RespStrategyFund> fundList;
    /**
     * 可赎回
     */
    private boolean redeem;
    /**
     * 持仓概要
     */
    private SummaryBean summary;

    public List<RespStrategyFund> getFundList() {
        return fundList;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    /**
     * A primitive, so it reads false unless setRedeem(true) was called.
     */
    public boolean isRedeem() {
        return redeem;
    }

    public void setFundList(List<RespStrategyFund> fundList) {
        this.fundList = fundList;
    }

    public void setRedeem(boolean redeem) {
        this.redeem = redeem;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Declared as a non-static inner class, so each SummaryBean keeps a reference to an enclosing
     * InvestPositionDetailBean. Creating one from outside therefore needs an outer instance, as in
     * outer.new SummaryBean().
     */
    public class SummaryBean extends BaseDataBean {
        /**
         * 当日盈亏
         */
        private String dayProfit;
        /**
         * The Format fields are stored apart from their raw counterparts. Setting dayProfit to
         * "12.5" leaves dayProfitFormat unchanged, so the caller must set both of the pair.
         */
        private String dayProfitFormat;
        /**
         * 持有盈亏
         */
        private String holdProfit;
        private String holdProfitFormat;
        /**
         * 持有盈亏率
         */
        private String holdProfitRate;
        private String holdProfitRateFormat;
        /**
         * 市值
         */
        private String marketValue;
        private String marketValueFormat;
        /**
         * A boxed Double, unlike the string figures, so it can be null. Unboxing a null value, as
         * in double d = getOnloadAmt(), throws NullPointerException.
         */
        private Double onloadAmt;
        /**
         * Holds display text kept apart from onloadAmt; setOnloadAmt does not update it.
         */
        private String onloadAmtFormat;
        /**
         * 理财产品概要信息
         */
        private RespInvestProductDetail product;
        /**
         * 累计收益
         */
        private String totalProfit;
        private String totalProfitFormat;
        /**
         * 更新日期
         */
        private String updateDate;

        public String getDayProfit() {
            return dayProfit;
        }

        public String getDayProfitFormat() {
            return dayProfitFormat;
        }

        public String getHoldProfit() {
            return holdProfit;
        }

        public String getHoldProfitFormat() {
            return holdProfitFormat;
        }

        public String getHoldProfitRate() {
            return holdProfitRate;
        }

        public String getHoldProfitRateFormat() {
            return holdProfitRateFormat;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public String getMarketValueFormat() {
            return marketValueFormat;
        }

        /**
         * Returns null when the amount was never set; check before any arithmetic.
         */
        public Double getOnloadAmt() {
            return onloadAmt;
        }

        public String getOnloadAmtFormat() {
            return onloadAmtFormat;
        }

        /**
         * Returns the stored RespInvestProductDetail reference, or null if setProduct was never
         * called.
         */
        public RespInvestProductDetail getProduct() {
            return product;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalProfitFormat() {
            return totalProfitFormat;
        }

        /**
         * Kept as an unparsed string, so no date format is checked or enforced here.
         */
        public String getUpdateDate() {
            return updateDate;
        }

        public void setDayProfit(String dayProfit) {
            this.dayProfit = dayProfit;
        }

        public void setDayProfitFormat(String dayProfitFormat) {
            this.dayProfitFormat = dayProfitFormat;
        }

        public void setHoldProfit(String holdProfit) {
            this.holdProfit = holdProfit;
        }

        public void setHoldProfitFormat(String holdProfitFormat) {
            this.holdProfitFormat = holdProfitFormat;
        }

        public void setHoldProfitRate(String holdProfitRate) {
            this.holdProfitRate = holdProfitRate;
        }

        public void setHoldProfitRateFormat(String holdProfitRateFormat) {
            this.holdProfitRateFormat = holdProfitRateFormat;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public void setMarketValueFormat(String marketValueFormat) {
            this.marketValueFormat = marketValueFormat;
        }

        public void setOnloadAmt(Double onloadAmt) {
            this.onloadAmt = onloadAmt;
        }

        public void setOnloadAmtFormat(String onloadAmtFormat) {
            this.onloadAmtFormat = onloadAmtFormat;
        }

        public void setProduct(RespInvestProductDetail product) {
            this.product = product;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public void setTotalProfitFormat(String totalProfitFormat) {
            this.totalProfitFormat = totalProfitFormat;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
