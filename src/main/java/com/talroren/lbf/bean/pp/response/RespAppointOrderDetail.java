/*
 * Response bean for a redemption order detail screen. It combines a fund info block, an order
 * number, a title, a trade state block, a list of section blocks, a summary and a scrolling
 * timeline. FundInfo and TradeState are non-static inner classes, so each instance is bound to an
 * enclosing RespAppointOrderDetail and cannot be created without one. Callers read the nested
 * objects through the getters, and any block that is never set stays null.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.SectionBlockBean;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;

import java.util.List;

/**
 * Function: 理财赎回 详情
 */

public class RespAppointOrderDetail extends BaseResponse {
    /**
     * fundInfo and tradeState use the inner classes declared below, while the summary, timeline
     * and section blocks use shared beans from the publics package.
     */
    private FundInfo fundInfo;//fundInfo
    private String orderNo;  //orderNo
    /**
     * The section block list stays null, not empty, until it is set, so check it before iterating.
     */
    private List<SectionBlockBean> sectionBlockList;//sectionBlockList
    private SummaryBean summary;//PP汇总中的解释说明
    private TimeLineBean timeLine;//PP滚动时间轴
    private String title;//	title
    private TradeState tradeState;//	tradeState

    public FundInfo getFundInfo() {
        return fundInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<SectionBlockBean> getSectionBlockList() {
        return sectionBlockList;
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

    public void setFundInfo(FundInfo fundInfo) {
        this.fundInfo = fundInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSectionBlockList(List<SectionBlockBean> sectionBlockList) {
        this.sectionBlockList = sectionBlockList;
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

    //fundinfo
    public class FundInfo extends BaseDataBean {

        /**
         * All fund fields are strings; this class does not define the values of the fundState and
         * fundType codes.
         */
        private String fundCode;
        private String fundName;
        private String fundState;
        private String fundType;
        private String profilePath;

        public String getFundCode() {
            return fundCode;
        }

        public String getFundName() {
            return fundName;
        }

        public String getFundState() {
            return fundState;
        }

        public String getFundType() {
            return fundType;
        }

        public String getProfilePath() {
            return profilePath;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public void setFundState(String fundState) {
            this.fundState = fundState;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public void setProfilePath(String profilePath) {
            this.profilePath = profilePath;
        }
    }

    /**
     * Inner trade state block that holds a title, the raw tradeState code and its display text in
     * tradeStateFormat. Like FundInfo, it needs an enclosing instance before it can be created.
     */
    public class TradeState extends BaseDataBean {

        private String title;
        private String tradeState;
        private String tradeStateFormat;

        public String getTitle() {
            return title;
        }

        /**
         * The outer getTradeState returns this whole block, while this getter of the same name
         * returns only the code string.
         */
        public String getTradeState() {
            return tradeState;
        }

        public String getTradeStateFormat() {
            return tradeStateFormat;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTradeState(String tradeState) {
            this.tradeState = tradeState;
        }

        public void setTradeStateFormat(String tradeStateFormat) {
            this.tradeStateFormat = tradeStateFormat;
        }
    }


}
