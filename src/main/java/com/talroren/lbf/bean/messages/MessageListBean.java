/*
 * Response object that groups four kinds of message lists, each an ArrayList of its own nested
 * entry type, filled and read through plain getters and setters. Getters hand back the stored list
 * itself, so a caller who changes it changes this bean's data. Three nested types are inner
 * classes tied to an enclosing MessageListBean instance, while InformationMessageBean is static
 * and can be built alone. No field is initialised, so each list stays null until its setter runs.
 */
package com.talroren.lbf.bean.messages;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageListBean extends BaseResponse {
    /**
     * Fields are package-private, so classes in the messages package can read or replace them
     * without the setters.
     */
    ArrayList<TradeMessageBean> tradeMessageList;
    ArrayList<DiscountMessageBean> discountMessageList;
    ArrayList<InformationMessageBean> informationList;
    /**
     * Each element is one NoticeMessageList instance holding a single notice's time, ID, title,
     * content and link.
     */
    ArrayList<NoticeMessageList> noticeMessageList;


    /**
     * Returns the stored list, or null if setDiscountMessageList was never called.
     */
    public ArrayList<DiscountMessageBean> getDiscountMessageList() {
        return discountMessageList;
    }

    public ArrayList<InformationMessageBean> getInformationList() {
        return informationList;
    }

    public ArrayList<NoticeMessageList> getNoticeMessageList() {
        return noticeMessageList;
    }

    public ArrayList<TradeMessageBean> getTradeMessageList() {
        return tradeMessageList;
    }

    /**
     * Stores the passed list without copying, so later changes made by the caller show through
     * this bean.
     */
    public void setDiscountMessageList(ArrayList<DiscountMessageBean> discountMessageList) {
        this.discountMessageList = discountMessageList;
    }

    public void setInformationList(ArrayList<InformationMessageBean> informationList) {
        this.informationList = informationList;
    }

    public void setNoticeMessageList(ArrayList<NoticeMessageList> noticeMessageList) {
        this.noticeMessageList = noticeMessageList;
    }

    public void setTradeMessageList(ArrayList<TradeMessageBean> tradeMessageList) {
        this.tradeMessageList = tradeMessageList;
    }

    /**
     * Inner (non-static) class: creating one outside MessageListBean needs an enclosing instance,
     * as in outer.new TradeMessageBean(), and each entry keeps a reference to that outer object.
     */
    public class TradeMessageBean {

        /**
         * All values, including dateTime and the status codes, are kept as raw strings; no parsing
         * or validation happens here.
         */
        String dateTime;
        String title;// 交易信息标题
        String tradeStatus;
        String orderId;
        String busicode;
        String productType;
        String productCode;
        String transType;
        String transBuyType;
        /**
         * Raw List<Map> with no type arguments on Map, so keys and values come out as Object and
         * callers must cast them.
         */
        List<Map> tradeListMap;


        public String getBusicode() {
            return busicode;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductType() {
            return productType;
        }

        public String getTitle() {
            return title;
        }


        public void setBusicode(String busicode) {
            this.busicode = busicode;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the same list object held in the field, not a copy.
         */
        public List<Map> getTradeListMap() {
            return tradeListMap;
        }

        public void setTradeListMap(List<Map> tradeListMap) {
            this.tradeListMap = tradeListMap;
        }

        /**
         * tradeStatus, transType and transBuyType are free strings; this class checks no allowed
         * values.
         */
        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getTransBuyType() {
            return transBuyType;
        }

        public void setTransBuyType(String transBuyType) {
            this.transBuyType = transBuyType;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }
    }


    /**
     * Inner class like TradeMessageBean, so it needs an enclosing MessageListBean to instantiate;
     * it carries an equityId and link besides the title and description.
     */
    public class DiscountMessageBean {
        String dateTime;
        String discountDesc;// 优惠券描述内容
        String title;// 优惠券标题
        String equityId;
        String link;

        public String getDateTime() {
            return dateTime;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getEquityId() {
            return equityId;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }


        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setEquityId(String equityId) {
            this.equityId = equityId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested class, so unlike the other three entry types it can be created with new
     * MessageListBean.InformationMessageBean() without an outer instance.
     */
    public static class InformationMessageBean {
        String pictureUrl;// 图片
        String dateTime;
        String title;// 资讯标题
        String informationDesc;// 资讯描述内容
        String link;

        public String getDateTime() {
            return dateTime;
        }

        public String getInformationDesc() {
            return informationDesc;
        }

        public String getLink() {
            return link;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getTitle() {
            return title;
        }


        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setInformationDesc(String informationDesc) {
            this.informationDesc = informationDesc;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Inner class for one notice entry and the element type of noticeMessageList; like the other
     * inner types it needs an enclosing instance.
     */
    public class NoticeMessageList {
        String dateTime;// 通知时间
        String ldMailId;// 信息ID
        String title;// 通知标题
        String noticeContent;// 重要通知内容
        String link;// 链接

        public String getDateTime() {
            return dateTime;
        }

        public String getLdMailId() {
            return ldMailId;
        }

        public String getLink() {
            return link;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getTitle() {
            return title;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setLdMailId(String ldMailId) {
            this.ldMailId = ldMailId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
