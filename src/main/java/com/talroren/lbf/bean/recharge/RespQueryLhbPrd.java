/*
 * Response wrapping the list of money-fund product rows, each one an LhbPrdRespBean.
 */
package com.talroren.lbf.bean.recharge;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQueryLhbPrd extends BaseResponse {

    /**
     * Null until setLhbPrdList is called, and neither constructor creates an empty list.
     */
    private List<LhbPrdRespBean> lhbPrdList;

    /**
     * Starts with empty-string code and message, as RespLhbFirstTimeRechargeDetail does.
     */
    public RespQueryLhbPrd() {
        super("", "");
    }

    public List<LhbPrdRespBean> getLhbPrdList() {
        return lhbPrdList;
    }

    public void setLhbPrdList(List<LhbPrdRespBean> lhbPrdList) {
        this.lhbPrdList = lhbPrdList;
    }

    public RespQueryLhbPrd(String code, String message) {
        super(code, message);
    }
}
