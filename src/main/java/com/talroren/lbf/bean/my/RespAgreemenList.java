/*
 * Response object holding a list of AgreementBean entries, returned as the stored list itself and
 * null until set.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 电子协议列表
 */
public class RespAgreemenList extends BaseResponse {
    private List<AgreementBean> agreemenList;

    public List<AgreementBean> getAgreemenList() {
        return agreemenList;
    }

    public void setAgreemenList(List<AgreementBean> agreemenList) {
        this.agreemenList = agreemenList;
    }
}
