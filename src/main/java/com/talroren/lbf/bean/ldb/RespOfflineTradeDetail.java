/*
 * Response for an offline trade's details: order number, transfer time, remaining share count,
 * contact phones and password code. A nested payment block adds the receiving account, the amounts
 * and the card used. All values are kept as strings exactly as received, so the reader must parse
 * any number or time. Every field is null until its setter runs.
 */
package com.talroren.lbf.bean.ldb;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Adds only trade-specific fields to BaseResponse, with a plain getter and setter pair for each.
 */
public class RespOfflineTradeDetail extends BaseResponse {

    /**
     * 转账时间
     */
    private String transferTime;

    /**
     * 订单编号
     */
    private String orderId;

    /**
     * 周期开放期剩余份额
     */
    private String endSurplusCount;

    /**
     *  指定银行转账的客户经理电话
     */
    private String bankPhone;

    /**
     * 客服电话
     */
    private String ldPhone;

    /**
     *  口令码
     */
    private String pwdCode;


    /**
     * 付款信息
     */
    private PaymentInfoBean paymentInfoBean;

    public String getBankPhone() {
        return bankPhone;
    }

    /**
     * Held as text, so compare it numerically only after parsing, since string order puts "10"
     * before "9".
     */
    public String getEndSurplusCount() {
        return endSurplusCount;
    }

    public String getLdPhone() {
        return ldPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored object itself, so changing its fields changes this response. The result
     * is null when no payment block was set.
     */
    public PaymentInfoBean getPaymentInfoBean() {
        return paymentInfoBean;
    }

    /**
     * The password code is returned unaltered; nothing here masks or checks it.
     */
    public String getPwdCode() {
        return pwdCode;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public void setEndSurplusCount(String endSurplusCount) {
        this.endSurplusCount = endSurplusCount;
    }

    public void setLdPhone(String ldPhone) {
        this.ldPhone = ldPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Replaces the whole payment block; passing null removes it.
     */
    public void setPaymentInfoBean(PaymentInfoBean paymentInfoBean) {
        this.paymentInfoBean = paymentInfoBean;
    }

    public void setPwdCode(String pwdCode) {
        this.pwdCode = pwdCode;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    /**
     * Static nested class, so it needs no enclosing response. It can be created on its own with
     * new and attached through setPaymentInfoBean.
     */
    public static class PaymentInfoBean {

        /**
         * 账号
         */
        private String account;
        /**
         * 账户名称
         */
        private String accountName;
        /**
         * 金额
         */
        private String amount;
        /**
         * 收款银行
         */
        private String bankName;
        /**
         * 银行URL
         */
        private String bankUrl;
        /**
         * 抵扣金额
         */
        private String deductAmount;
        /**
         * 份额类型
         */
        private String equityType;
        /**
         * 付款卡号
         */
        private String payCardNo;
        /**
         * 认购份额
         */
        private String purchaseAmount;

        public String getAccount() {
            return account;
        }

        public String getAccountName() {
            return accountName;
        }

        /**
         * amount, deductAmount and purchaseAmount are separate strings, and this class does not
         * relate or total them.
         */
        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        /**
         * The bank URL is stored as given, without any format check.
         */
        public String getBankUrl() {
            return bankUrl;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public String getEquityType() {
            return equityType;
        }

        public String getPayCardNo() {
            return payCardNo;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankUrl(String bankUrl) {
            this.bankUrl = bankUrl;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        /**
         * equityType is free text here, and no set of allowed values is enforced.
         */
        public void setEquityType(String equityType) {
            this.equityType = equityType;
        }

        public void setPayCardNo(String payCardNo) {
            this.payCardNo = payCardNo;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }
    }
}
