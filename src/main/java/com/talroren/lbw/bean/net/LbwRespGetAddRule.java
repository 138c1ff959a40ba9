/*
 * Response carrying a product's transfer-in rule: the minimum add amount, the product style and
 * its description, a short product name and the trade day. These are all strings and sit on top of
 * the code and message from LbwBaseResponse.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

/**
 * 【功能说明】产品转入规则数据
 *
 */
public class LbwRespGetAddRule extends LbwBaseResponse {
    /**
     * Unlike the transient base fields, these five are not transient, so Java serialization keeps
     * them. Each is null until its setter runs.
     */
    private String minimumAddAmountPer;//起购点份额
    private String productStyle;//产品风格
    private String productStyleDesc;//产品风格说明
    private String projectName;//产品简称
    private String tradeDay;//交易日

    public LbwRespGetAddRule(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getMinimumAddAmountPer() {
        return minimumAddAmountPer;
    }

    public void setMinimumAddAmountPer(String minimumAddAmountPer) {
        this.minimumAddAmountPer = minimumAddAmountPer;
    }

    public String getProductStyle() {
        return productStyle;
    }

    public void setProductStyle(String productStyle) {
        this.productStyle = productStyle;
    }

    public String getProductStyleDesc() {
        return productStyleDesc;
    }

    public void setProductStyleDesc(String productStyleDesc) {
        this.productStyleDesc = productStyleDesc;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTradeDay() {
        return tradeDay;
    }

    public void setTradeDay(String tradeDay) {
        this.tradeDay = tradeDay;
    }
}
