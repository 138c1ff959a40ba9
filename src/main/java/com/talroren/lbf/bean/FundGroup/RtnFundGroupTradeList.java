/*
 * Carries a fund portfolio's trade-record list reply. The constructor hands the return code and
 * message to BaseResponse, then a caller fills orderList and size through the setters. Each order
 * in orderList is a loose Map of field names to values, so readers must look up keys and cast
 * values themselves. The nested order bean holds one trade's bank, order, portfolio, amount,
 * status, time and trade-type fields as plain strings, each with its own getter and setter.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RtnFundGroupTradeList extends BaseResponse {
    /**
     * 基金组合交易记录列表
     */
    private List<Map<String,Object>> orderList;

    /**
     * 列表大小
     */
    private String size;

    /**
     * Only the return code and message reach the parent here, so orderList and size stay null
     * until their setters are called; readers should expect null before that.
     */
    public RtnFundGroupTradeList(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    /**
     * Hands back the stored list itself, not a copy, so changes made through the result also
     * change this response.
     */
    public List<Map<String, Object>> getOrderList() {
        return orderList;
    }

    /**
     * Size is kept as text and set on its own; nothing here keeps it equal to orderList's length,
     * so a list of three maps may sit beside any size string.
     */
    public String getSize() {
        return size;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getOrderList.
     */
    public void setOrderList(List<Map<String, Object>> orderList) {
        this.orderList = orderList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        // Prints only orderList, as List{orderList=...}, with each map rendered by its own
        // toString; size and the BaseResponse fields do not appear, and a null list prints as
        // null.
        return "List{" +
                "orderList=" + orderList +
                '}';
    }

    /**
     * 基金组合交易记录
     */
    class PortflOrderBean{
        /**
         * 银行名称
         */
        private String bankName;

        /**
         * 银行尾号
         */
        private String bankTail;

        /**
         * 银行图片地址
         */
        private String bankUrl;

        /**
         * 交易单号
         */
        private String orderId;

        /**
         * 组合代码
         */
        private String portflCode;

        /**
         * 组合名称
         */
        private String portflName;

        /**
         * 备注
         */
        private String retMessage;

        /**
         * 金额
         */
        private String transAmount;

        /**
         * 交易状态代码
         */
        private String transStatus;

        /**
         * 交易状态描述
         */
        private String transStatusDes;

        /**
         * 交易时间
         */
        private String transTime;

        /**
         * 交易类型描述
         */
        private String transType;

        /**
         * 交易类型代码
         */
        private String transTypeCode;

        /**
         * These accessors read and write the order fields one to one with no checks, so amounts,
         * times and status codes keep whatever strings were set.
         */
        public String getBankName() {
            return bankName;
        }

        public String getBankTail() {
            return bankTail;
        }

        public String getBankUrl() {
            return bankUrl;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPortflCode() {
            return portflCode;
        }

        public String getPortflName() {
            return portflName;
        }

        public String getRetMessage() {
            return retMessage;
        }

        public String getTransAmount() {
            return transAmount;
        }

        /**
         * transStatus holds the status code and transStatusDes its description; they are set
         * independently, so nothing here makes them agree.
         */
        public String getTransStatus() {
            return transStatus;
        }

        public String getTransStatusDes() {
            return transStatusDes;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getTransType() {
            return transType;
        }

        /**
         * transTypeCode carries the trade type code while transType carries its description; as
         * with status, the two are written separately and never cross-checked.
         */
        public String getTransTypeCode() {
            return transTypeCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankTail(String bankTail) {
            this.bankTail = bankTail;
        }

        public void setBankUrl(String bankUrl) {
            this.bankUrl = bankUrl;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPortflCode(String portflCode) {
            this.portflCode = portflCode;
        }

        public void setPortflName(String portflName) {
            this.portflName = portflName;
        }

        public void setRetMessage(String retMessage) {
            this.retMessage = retMessage;
        }

        /**
         * The amount is stored as text, so a caller doing arithmetic on it must parse it first.
         */
        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setTransStatusDes(String transStatusDes) {
            this.transStatusDes = transStatusDes;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setTransTypeCode(String transTypeCode) {
            this.transTypeCode = transTypeCode;
        }
    }
}
