/*
 * Wraps a response whose only payload is a list of RiskAgreeBean entries, stored and returned by
 * reference without copying.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

public class RespRiskAgreementList extends BaseResponse {
    /** 风险协议列表 */
    private List<RiskAgreeBean> list;

    public List<RiskAgreeBean> getList() {
        return list;
    }

    public void setList(List<RiskAgreeBean> list) {
        this.list = list;
    }
}
