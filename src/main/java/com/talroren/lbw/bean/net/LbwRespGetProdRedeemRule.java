/*
 * Holds the redemption rule response for one product: trade day, product name, product style and
 * its description, plus the minimum redeem share, the minimum keep amount and the current position
 * units. All values are strings, returned exactly as the setters stored them. Nothing here checks
 * or compares them, so any arithmetic on the shares needs the caller to parse them first.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwRespGetProdRedeemRule extends LbwBaseResponse {
    //交易日
    private String tradeDay;

    //产品名称
    private String projectName;

    //产品风格
    private String productStyle;

    //产品风格描述
    private String productStyleDesc;

    //最低赎回份额
    private String minimumRedeemShare;
    //最低持有份额
    private String minimumKeepAmountPer;
    //持仓份额
    private String positionUnits;

    /**
     * Hands both arguments to the base response constructor. Every rule field stays null until its
     * setter runs, so any getter here can return null.
     */
    public LbwRespGetProdRedeemRule(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getMinimumKeepAmountPer() {
        return minimumKeepAmountPer;
    }

    public String getMinimumRedeemShare() {
        return minimumRedeemShare;
    }

    public String getPositionUnits() {
        return positionUnits;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public String getProductStyleDesc() {
        return productStyleDesc;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTradeDay() {
        return tradeDay;
    }

    public void setMinimumKeepAmountPer(String minimumKeepAmountPer) {
        this.minimumKeepAmountPer = minimumKeepAmountPer;
    }

    public void setMinimumRedeemShare(String minimumRedeemShare) {
        this.minimumRedeemShare = minimumRedeemShare;
    }

    public void setPositionUnits(String positionUnits) {
        this.positionUnits = positionUnits;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public void setProductStyleDesc(String productStyleDesc) {
        this.productStyleDesc = productStyleDesc;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTradeDay(String tradeDay) {
        this.tradeDay = tradeDay;
    }
}
