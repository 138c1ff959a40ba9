/*
 * Gathers the detail of a combined order as a BaseResponse: channel info, a failure reason,
 * portfolio info, a SummaryBean summary, a timeline, a title, a TradeState, and a transaction type
 * with its display text. Each nested object is held by reference and exposed through plain getters
 * and setters with no checks. Any part can therefore be null if it was never set.
 */
package com.talroren.lbf.bean.trade;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.ChannelInfoBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.bean.publics.trade.TradeState;

/**
 * 组合订单详情
 */
public class RespGroupOrderDetail extends BaseResponse {
    /**
     * 渠道信息
     */
    private ChannelInfoBean channelInfo;
    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 组合信息
     */
    public class  PortfolioCodeBean extends BaseDataBean {
        /**
         * PortfolioCodeBean is a non-static inner class, so each instance keeps a reference to its
         * outer object. Building it outside RespGroupOrderDetail takes an existing outer instance,
         * as response.new PortfolioCodeBean().
         */
        private String portfolioCode;
        private String portfolioName;
        /**
         * This title is separate from the outer title field and from the titles in SummaryBean and
         * TradeState.
         */
        private String title;

        public String getPortfolioCode() {
            return portfolioCode;
        }

        public String getPortfolioName() {
            return portfolioName;
        }

        public String getTitle() {
            return title;
        }

        public void setPortfolioCode(String portfolioCode) {
            this.portfolioCode = portfolioCode;
        }

        public void setPortfolioName(String portfolioName) {
            this.portfolioName = portfolioName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * 组合信息
     */
    private PortfolioCodeBean portfolioInfo;
    /**
     * 汇总数据
     */
    private SummaryBean summary;
    /**
     * 时间轴
     */
    private TimeLineBean timeLine;
    /**
     * The top-level title of the response; this class copies no nested bean's title into it or out
     * of it.
     */
    private String title;

    /**
     * 交易状态
     */
    private TradeState  tradeState;
    /**
     * 交易类型
     */
    private String transType;
    /**
     * Set independently of transType; setTransType leaves it unchanged.
     */
    private String transTypeFormat;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public String getFailReason() {
        return failReason;
    }

    public PortfolioCodeBean getPortfolioInfo() {
        return portfolioInfo;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public TimeLineBean getTimeLine() {
        return timeLine;
    }

    public String getTitle() {
        return title;
    }

    public TradeState getTradeState() {
        return tradeState;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeFormat() {
        return transTypeFormat;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setPortfolioInfo(PortfolioCodeBean portfolioInfo) {
        this.portfolioInfo = portfolioInfo;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public void setTimeLine(TimeLineBean timeLine) {
        this.timeLine = timeLine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeState(TradeState tradeState) {
        this.tradeState = tradeState;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransTypeFormat(String transTypeFormat) {
        this.transTypeFormat = transTypeFormat;
    }
}
