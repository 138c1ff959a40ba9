/*
 * Extends BaseResponse with a total count, the state and cycle codes each paired with a display
 * description, and a link. All eight fields are text set one by one, and nothing ties a code to
 * its description.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 定投统计
 */
public class FixedTimeDepositCount  extends BaseResponse{

    //总投资笔数
    private String totalCount;
    //定投状态 00-待处理,01-生效中,02-已终止,03-已暂停
    private String fixInvestState;
    //定投状态描述
    private String fixInvestStateDesc;
    //定投周期类型 00-日，01-周，02-月
    private String tradeCycleType;
    //定投周期类型描述
    private String tradeCycleTypeDesc;
    //定投周期 仅当类型设置是周或者月时才返回
    private String tradeCycle;
    //定投周期描述
    private String tradeCycleDesc;
    //定投链接
    private String fixInvestPartUrl;

    /**
     * This is the only constructor. The two values go straight to BaseResponse, and every field of
     * this class starts null.
     */
    public FixedTimeDepositCount(String returnCode, String message) {
        super(returnCode, message);
    }

    public String getFixInvestPartUrl() {
        return fixInvestPartUrl;
    }

    public String getFixInvestState() {
        return fixInvestState;
    }

    public String getFixInvestStateDesc() {
        return fixInvestStateDesc;
    }

    /**
     * The count arrives as text, so a caller wanting a number must parse it, and the value stays
     * null until setTotalCount runs.
     */
    public String getTotalCount() {
        return totalCount;
    }

    /**
     * For a cycle type of "00" this can be null, so check it before parsing; for "02" it holds a
     * day such as "15".
     */
    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleDesc() {
        return tradeCycleDesc;
    }

    public String getTradeCycleType() {
        return tradeCycleType;
    }

    public String getTradeCycleTypeDesc() {
        return tradeCycleTypeDesc;
    }

    public void setFixInvestPartUrl(String fixInvestPartUrl) {
        this.fixInvestPartUrl = fixInvestPartUrl;
    }

    public void setFixInvestState(String fixInvestState) {
        this.fixInvestState = fixInvestState;
    }

    public void setFixInvestStateDesc(String fixInvestStateDesc) {
        this.fixInvestStateDesc = fixInvestStateDesc;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleDesc(String tradeCycleDesc) {
        this.tradeCycleDesc = tradeCycleDesc;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }

    public void setTradeCycleTypeDesc(String tradeCycleTypeDesc) {
        this.tradeCycleTypeDesc = tradeCycleTypeDesc;
    }
}
