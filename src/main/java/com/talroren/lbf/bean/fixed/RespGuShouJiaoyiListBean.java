/*
 * Response on the lbf BaseResponse holding a list of GuShouJiaoyi records. Neither the list nor
 * its records expose setters, so their content is read-only from outside.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/** 固收交易记录 Response */
public class RespGuShouJiaoyiListBean extends BaseResponse {
    /**
     * Stays null unless it is filled without this class's methods, for example by reflection. A
     * missing list therefore reads as null, not as an empty list.
     */
    private List<GuShouJiaoyi> list;

    public List<GuShouJiaoyi> getList() {
        return list;
    }

    /** 一条交易记录 */
    public static class GuShouJiaoyi {
        private String transType;
        /**
         * transType and transTypeCode are separate Strings; nothing here derives one from the
         * other.
         */
        private String transTypeCode;
        private String transAmt;
        private String transStatusDesc;
        private String transTime;
        private String voucherIsExit;
        private String orderId;
        private String productName;

        public String getTransType() {
            return transType;
        }

        public String getTransTypeCode() {
            return transTypeCode;
        }

        public String getTransAmt() {
            return transAmt;
        }

        public String getTransStatusDesc() {
            return transStatusDesc;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getVoucherIsExit() {
            return voucherIsExit;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductName() {
            return productName;
        }
    }
}
