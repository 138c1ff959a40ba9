/*
 * Response object that adds a check type string, a user authorisation order ID and a
 * CommitFormInfo object, each read and written through plain getters and setters.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespOpenAccount extends BaseResponse {
    private String chkType;
    private String custAUTOrderId;//请求用户授权流水号
    private CommitFormInfo commitFormInfo;

    public String getChkType() {
        return chkType;
    }

    /**
     * Returns the stored CommitFormInfo reference, which is null until setCommitFormInfo runs.
     */
    public CommitFormInfo getCommitFormInfo() {
        return commitFormInfo;
    }

    public String getCustAUTOrderId() {
        return custAUTOrderId;
    }

    public void setChkType(String chkType) {
        this.chkType = chkType;
    }

    public void setCommitFormInfo(CommitFormInfo commitFormInfo) {
        this.commitFormInfo = commitFormInfo;
    }

    public void setCustAUTOrderId(String custAUTOrderId) {
        this.custAUTOrderId = custAUTOrderId;
    }
}
