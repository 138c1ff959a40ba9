/*
 * Holds the outcome of a signing check for one flow. It carries a flow code, a result message, an
 * integer mode, a state string with a separately stored display form, and a first-purchase flag.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class PPSignBean extends BaseDataBean {
    private String flowCode;
    /** 签名结果描述 */
    private String message;
    /** 0-无需处理 1-签名状态查询 2-提交签名申请 */
    private int signModel;


    /**
     * 签名状态
     * NONE- 无需用印
     * PROCESSING- 签名中
     * SUCCESS- 签名成功
     * FAIL- 签名失败
     * */
    private String signState;
    /**
     * Stored apart from signState and not derived from it, so it must be set in step with the
     * state value.
     */
    private String signStateFormat;
    /** 是否首次购买 */
    private boolean firstBuy;

    public String getFlowCode() {
        return flowCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the primitive int, so an unset mode reads as 0, which the field's own comment lists
     * as needing no handling.
     */
    public int getSignModel() {
        return signModel;
    }

    public String getSignState() {
        return signState;
    }

    public String getSignStateFormat() {
        return signStateFormat;
    }

    public boolean isFirstBuy() {
        return firstBuy;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSignModel(int signModel) {
        this.signModel = signModel;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setSignStateFormat(String signStateFormat) {
        this.signStateFormat = signStateFormat;
    }
}
