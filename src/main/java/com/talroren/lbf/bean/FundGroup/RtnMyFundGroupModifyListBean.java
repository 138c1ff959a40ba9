/*
 * Carries the reply for a position change on a fund portfolio. After BaseResponse takes the return
 * code and message, setters fill in a change token, trade account, request number and routeList.
 * Each routeList entry is an inner RtnMyFundGroupModifyBean giving one fund's code, name, asset
 * type, current holding percent and target percent, all as strings.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RtnMyFundGroupModifyListBean extends BaseResponse {
    /**
     * 调仓令牌
     */
    private String changePositionToken;
    /**
     * 调仓基金列表
     */
    private List<RtnMyFundGroupModifyBean> routeList;
    /**
     * 交易账号
     */
    private String tradeAccount;
    /**
     * 交易申请编号
     */
    private String trustrequestno;

    /**
     * The token, account, request number and list stay null until their setters run.
     */
    public RtnMyFundGroupModifyListBean(String retCode, String retMessage) {
        super(retCode, retMessage);
    }

    public String getChangePositionToken() {
        return changePositionToken;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<RtnMyFundGroupModifyBean> getRouteList() {
        return routeList;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTrustrequestno() {
        return trustrequestno;
    }

    public void setChangePositionToken(String changePositionToken) {
        this.changePositionToken = changePositionToken;
    }

    /**
     * Keeps the caller's list by reference; no copy is taken.
     */
    public void setRouteList(List<RtnMyFundGroupModifyBean> routeList) {
        this.routeList = routeList;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTrustrequestno(String trustrequestno) {
        this.trustrequestno = trustrequestno;
    }

    /**
     * Declared as a non-static inner class, so code outside this class needs an existing
     * RtnMyFundGroupModifyListBean to create one, as outer.new RtnMyFundGroupModifyBean().
     */
    public class RtnMyFundGroupModifyBean {
        /**
         * 当前持仓比例
         */
        private String currentHoldPercent;

        /**
         * 基金代码
         */
        private String fundCode;

        /**
         * 基金名称
         */
        private String fundName;

        /**
         * 基金资产类型
         */
        private String fundType;

        /**
         * 目标调仓比例
         */
        private String targetPercent;

        public String getCurrentHoldPercent() {
            return currentHoldPercent;
        }

        public String getFundCode() {
            return fundCode;
        }

        public String getFundName() {
            return fundName;
        }

        public String getFundType() {
            return fundType;
        }

        /**
         * Both percentages are kept as text, so comparing current and target holdings needs
         * parsing by the caller.
         */
        public String getTargetPercent() {
            return targetPercent;
        }

        public void setCurrentHoldPercent(String currentHoldPercent) {
            this.currentHoldPercent = currentHoldPercent;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public void setTargetPercent(String targetPercent) {
            this.targetPercent = targetPercent;
        }
    }
}
