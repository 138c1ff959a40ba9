/*
 * Carries portfolio fit and performance analysis in a reply: beside the BaseResponse code and
 * message it holds three analysis objects, for investment style, monthly returns and multi-factor
 * scores. Each analysis is an inner class, and the style and monthly ones hold lists of further
 * inner item classes, giving a two-level tree from this response down to each style entry or
 * month. All values are strings, set and read through plain accessors with no parsing.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 适配投资者分析和业绩表现
 */
public class RtnPortflFitPerformance extends BaseResponse {
    /**
     * 组合投资风格分析
     */
    private PortflInvestmentStyleBean portflInvestmentStyle;
    /**
     * 组合月收益分析数据
     */
    private PortfoliolMonthYieldAnalyzeBean portflMonthYieldAnalyze;
    /**
     * 投资多维度分析数据
     */
    private PortfolioMultiAnalyzeBean portflMultiAnalyze;

    /**
     * The three analysis objects start null and are set separately, so a reply may carry any
     * subset of them.
     */
    public RtnPortflFitPerformance(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    /**
     * Returns the held object itself, so edits through it change this response.
     */
    public PortflInvestmentStyleBean getPortflInvestmentStyle() {
        return portflInvestmentStyle;
    }

    public PortfoliolMonthYieldAnalyzeBean getPortflMonthYieldAnalyze() {
        return portflMonthYieldAnalyze;
    }

    public PortfolioMultiAnalyzeBean getPortflMultiAnalyze() {
        return portflMultiAnalyze;
    }

    /**
     * Keeps the given object by reference; no copy is made.
     */
    public void setPortflInvestmentStyle(PortflInvestmentStyleBean portflInvestmentStyle) {
        this.portflInvestmentStyle = portflInvestmentStyle;
    }

    public void setPortflMonthYieldAnalyze(PortfoliolMonthYieldAnalyzeBean portflMonthYieldAnalyze) {
        this.portflMonthYieldAnalyze = portflMonthYieldAnalyze;
    }

    public void setPortflMultiAnalyze(PortfolioMultiAnalyzeBean portflMultiAnalyze) {
        this.portflMultiAnalyze = portflMultiAnalyze;
    }

    /**
     * 组合投资风格分析
     */
    public class PortflInvestmentStyleBean {
        /**
         * 风格分析日期
         */
        private String date;
        /**
         * 投资风格数组
         */
        private List<PortfoliolInvestmentStyleItemBean> investmentStyleItemList;

        /**
         * This date applies to the whole style list rather than to single items.
         */
        public String getDate() {
            return date;
        }

        /**
         * Returns the stored list itself, which may be null if never set.
         */
        public List<PortfoliolInvestmentStyleItemBean> getInvestmentStyleItemList() {
            return investmentStyleItemList;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setInvestmentStyleItemList(List<PortfoliolInvestmentStyleItemBean> investmentStyleItemList) {
            this.investmentStyleItemList = investmentStyleItemList;
        }
    }

    /**
     * One style entry, pairing a scale style with a value style and giving the stock count and
     * share for that pair; as a non-static inner class it needs an enclosing
     * RtnPortflFitPerformance to be created.
     */
    public class PortfoliolInvestmentStyleItemBean {
        /**
         * 规模风格
         */
        private String scaleStyle;
        /**
         * 股票数量
         */
        private String styleNum;
        /**
         * 占比
         */
        private String styleRate;
        /**
         * 价值风格
         */
        private String valueStyle;

        public String getScaleStyle() {
            return scaleStyle;
        }

        public String getStyleNum() {
            return styleNum;
        }

        /**
         * styleRate is the share as text; nothing here checks that the rates in a list add up to
         * any total.
         */
        public String getStyleRate() {
            return styleRate;
        }

        public String getValueStyle() {
            return valueStyle;
        }

        public void setScaleStyle(String scaleStyle) {
            this.scaleStyle = scaleStyle;
        }

        public void setStyleNum(String styleNum) {
            this.styleNum = styleNum;
        }

        public void setStyleRate(String styleRate) {
            this.styleRate = styleRate;
        }

        public void setValueStyle(String valueStyle) {
            this.valueStyle = valueStyle;
        }
    }

    /**
     * 组合月收益分析数据
     */
    public class PortfoliolMonthYieldAnalyzeBean {
        /**
         * 亏损月份
         */
        private String minusMonths;
        /**
         * 月收益分析列表
         */
        private List<PortfoliolMonthYieldAnalyzeItemBean> monthYieldAnalyzeItemList;
        /**
         * 盈利月份
         */
        private String plusMonths;
        /**
         * 总月数
         */
        private String totalMonths;

        /**
         * minusMonths, plusMonths and totalMonths are set independently, so nothing checks that
         * losing plus winning months equal the total; 4 and 7 beside a total of 12 would be stored
         * as given.
         */
        public String getMinusMonths() {
            return minusMonths;
        }

        /**
         * Each list item is one PortfoliolMonthYieldAnalyzeItemBean; the order is whatever the
         * setter received.
         */
        public List<PortfoliolMonthYieldAnalyzeItemBean> getMonthYieldAnalyzeItemList() {
            return monthYieldAnalyzeItemList;
        }

        public String getPlusMonths() {
            return plusMonths;
        }

        public String getTotalMonths() {
            return totalMonths;
        }

        public void setMinusMonths(String minusMonths) {
            this.minusMonths = minusMonths;
        }

        public void setMonthYieldAnalyzeItemList(List<PortfoliolMonthYieldAnalyzeItemBean> monthYieldAnalyzeItemList) {
            this.monthYieldAnalyzeItemList = monthYieldAnalyzeItemList;
        }

        public void setPlusMonths(String plusMonths) {
            this.plusMonths = plusMonths;
        }

        public void setTotalMonths(String totalMonths) {
            this.totalMonths = totalMonths;
        }
    }

    /**
     * One month's entry in the monthly analysis: a month label and that month's return, both
     * strings.
     */
    public class PortfoliolMonthYieldAnalyzeItemBean {
        /**
         * 月份
         */
        private String month;
        /**
         * 月度回报
         */
        private String monthlyReturn;

        public String getMonth() {
            return month;
        }

        /**
         * The return is unparsed text, so a caller counting winning months from these items must
         * parse it first.
         */
        public String getMonthlyReturn() {
            return monthlyReturn;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthlyReturn(String monthlyReturn) {
            this.monthlyReturn = monthlyReturn;
        }
    }

    /**
     * 投资多维度数据分析
     */
    public class PortfolioMultiAnalyzeBean {
        /**
         * 日期
         */
        private String date;
        /**
         * 基金配置能力得分
         */
        private String fundAdvantageScore;
        /**
         * 择时能力得分
         */
        private String marketTimingScore;
        /**
         * 收益能力得分
         */
        private String profitabilityScore;
        /**
         * 回报风险能力得分
         */
        private String returnRiskScore;
        /**
         * 选股能力得分
         */
        private String stockSelectionScore;

        /**
         * Five ability scores share this one date; each score is its own string and no overall
         * score is computed here.
         */
        public String getDate() {
            return date;
        }

        public String getFundAdvantageScore() {
            return fundAdvantageScore;
        }

        public String getMarketTimingScore() {
            return marketTimingScore;
        }

        public String getProfitabilityScore() {
            return profitabilityScore;
        }

        public String getReturnRiskScore() {
            return returnRiskScore;
        }

        public String getStockSelectionScore() {
            return stockSelectionScore;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFundAdvantageScore(String fundAdvantageScore) {
            this.fundAdvantageScore = fundAdvantageScore;
        }

        public void setMarketTimingScore(String marketTimingScore) {
            this.marketTimingScore = marketTimingScore;
        }

        public void setProfitabilityScore(String profitabilityScore) {
            this.profitabilityScore = profitabilityScore;
        }

        public void setReturnRiskScore(String returnRiskScore) {
            this.returnRiskScore = returnRiskScore;
        }

        /**
         * Like the other score setters, stores the text as given, with no range check.
         */
        public void setStockSelectionScore(String stockSelectionScore) {
            this.stockSelectionScore = stockSelectionScore;
        }
    }


}
