/*
 * Holds the reply to a position change submission: BaseResponse's code and message plus the
 * identifier of the submitted change, which stays null until setChangePositionId runs.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespSubmitChangePosition extends BaseResponse {

    private String changePositionId;

    public RespSubmitChangePosition(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getChangePositionId() {
        return changePositionId;
    }

    public void setChangePositionId(String changePositionId) {
        this.changePositionId = changePositionId;
    }
}
