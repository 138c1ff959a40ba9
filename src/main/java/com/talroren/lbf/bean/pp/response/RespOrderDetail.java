/*
 * Carries the detail of one order as a flat set of fields: identifiers and state (orderNo,
 * orderStateType, tradeState, tradeResult), header and footer text, nested beans from shared
 * packages (channel info, summary, time line, convert fund info, section blocks) and two inner
 * beans, FundInfo and HugeRedeemBean. Every member is a plain field with a getter and setter, so
 * no value is computed from another, and nothing ties, for example, failReason to tradeResult.
 * Unset reference fields read back as null and emptyInfo reads back as false, so callers decide
 * what to show by checking those values themselves.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.pub.ConvertFundInfo;
import com.talroren.lbf.bean.publics.SectionBlockBean;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.ChannelInfoBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.bean.publics.trade.TradeResult;
import com.talroren.lbf.bean.publics.trade.TradeState;

import java.util.ArrayList;

/**
 * @name：机构产品交易详情
 */

public class RespOrderDetail extends BaseResponse {
    private ChannelInfoBean channelInfo;
    private String orderNo;
    private String orderStateType;
    /**
     * Declared as ArrayList rather than List, so setSectionBlockList accepts only an ArrayList; a
     * caller holding another List implementation must copy it into one first.
     */
    private ArrayList<SectionBlockBean> sectionBlockList;
    private TradeResult tradeResult;
    private String failReason;
    private TradeState tradeState;
    /**
     * headerErrorDescribe, headerDescribe and headerBottomTips are independent strings; nothing
     * here picks one over another, so each must be set on its own.
     */
    private String headerErrorDescribe;
    private String headerShowType;
    private String bottomTips;
    private HugeRedeemBean hugeRedeem;
    /**
     * achievementPay and achievementPayFormat are two separate strings, and setting one does not
     * update the other.
     */
    private String achievementPayFormat;
    private String achievementPay;
    private String cancelPosition;
    private String title;
    private SummaryBean summary;
    private TimeLineBean timeLine;
    private ConvertFundInfo convertFundInfo;
    private FundInfo fundInfo;
    /**
     * Primitive, so it defaults to false and cannot be null, unlike the object fields around it.
     */
    private boolean emptyInfo;
    private String headerDescribe;
    private String headerBottomTips;

    public String getAchievementPay() {
        return achievementPay;
    }

    public String getAchievementPayFormat() {
        return achievementPayFormat;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public String getCancelPosition() {
        return cancelPosition;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public ConvertFundInfo getConvertFundInfo() {
        return convertFundInfo;
    }

    public String getFailReason() {
        return failReason;
    }

    public FundInfo getFundInfo() {
        return fundInfo;
    }

    public String getHeaderBottomTips() {
        return headerBottomTips;
    }

    public String getHeaderDescribe() {
        return headerDescribe;
    }

    public String getHeaderErrorDescribe() {
        return headerErrorDescribe;
    }

    public String getHeaderShowType() {
        return headerShowType;
    }

    public HugeRedeemBean getHugeRedeem() {
        return hugeRedeem;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStateType() {
        return orderStateType;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every later call to this getter.
     */
    public ArrayList<SectionBlockBean> getSectionBlockList() {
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

    public TradeResult getTradeResult() {
        return tradeResult;
    }

    public TradeState getTradeState() {
        return tradeState;
    }

    public boolean isEmptyInfo() {
        return emptyInfo;
    }

    public void setAchievementPay(String achievementPay) {
        this.achievementPay = achievementPay;
    }

    public void setAchievementPayFormat(String achievementPayFormat) {
        this.achievementPayFormat = achievementPayFormat;
    }

    public void setBottomTips(String bottomTips) {
        this.bottomTips = bottomTips;
    }

    public void setCancelPosition(String cancelPosition) {
        this.cancelPosition = cancelPosition;
    }

    public void setChannelInfo(ChannelInfoBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setConvertFundInfo(ConvertFundInfo convertFundInfo) {
        this.convertFundInfo = convertFundInfo;
    }

    public void setEmptyInfo(boolean emptyInfo) {
        this.emptyInfo = emptyInfo;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFundInfo(FundInfo fundInfo) {
        this.fundInfo = fundInfo;
    }

    public void setHeaderBottomTips(String headerBottomTips) {
        this.headerBottomTips = headerBottomTips;
    }

    public void setHeaderDescribe(String headerDescribe) {
        this.headerDescribe = headerDescribe;
    }

    public void setHeaderErrorDescribe(String headerErrorDescribe) {
        this.headerErrorDescribe = headerErrorDescribe;
    }

    public void setHeaderShowType(String headerShowType) {
        this.headerShowType = headerShowType;
    }

    public void setHugeRedeem(HugeRedeemBean hugeRedeem) {
        this.hugeRedeem = hugeRedeem;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStateType(String orderStateType) {
        this.orderStateType = orderStateType;
    }

    public void setSectionBlockList(ArrayList<SectionBlockBean> sectionBlockList) {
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

    public void setTradeResult(TradeResult tradeResult) {
        this.tradeResult = tradeResult;
    }

    public void setTradeState(TradeState tradeState) {
        this.tradeState = tradeState;
    }

    /**
     * Non-static inner class: building one needs an enclosing RespOrderDetail, as in detail.new
     * FundInfo(). It shares its name with RespAppointPage.FundInfo but not its fields, so the two
     * types are not interchangeable.
     */
    public class FundInfo extends BaseDataBean{
        private String fundCode;
        private String fundNameFormat;
        private String title;
        /**
         * Both flags are primitives that default to false, and nothing here stops both from being
         * true at once.
         */
        private boolean existFollowOrder;
        private boolean firstOrder;

        public String getFundCode() {
            return fundCode;
        }

        public String getFundNameFormat() {
            return fundNameFormat;
        }

        public String getTitle() {
            return title;
        }

        public boolean isExistFollowOrder() {
            return existFollowOrder;
        }

        public boolean isFirstOrder() {
            return firstOrder;
        }

        public void setExistFollowOrder(boolean existFollowOrder) {
            this.existFollowOrder = existFollowOrder;
        }

        public void setFirstOrder(boolean firstOrder) {
            this.firstOrder = firstOrder;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public void setFundNameFormat(String fundNameFormat) {
            this.fundNameFormat = fundNameFormat;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Also a non-static inner class. Its title is separate from both the outer title and
     * FundInfo's title, so each of the three must be set where it is meant to be read.
     */
    public class HugeRedeemBean extends BaseDataBean {
        private String hugeRedeemFormat;
        private String title;

        public String getHugeRedeemFormat() {
            return hugeRedeemFormat;
        }

        public String getTitle() {
            return title;
        }

        public void setHugeRedeemFormat(String hugeRedeemFormat) {
            this.hugeRedeemFormat = hugeRedeemFormat;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
