/*
 * Response bean whose only added field is fundDividendDistrList, a typed list of
 * RespQryFundDividendsItem. The two-argument constructor forwards respCode and respMessage to
 * BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;

/**
 * 应答（RespQryFundDividends）
 */
public class RespQryFundDividends extends BaseResponse {
    /**
     * When this list is never set it is null, not empty.
     */
    private List<RespQryFundDividendsItem> fundDividendDistrList;

    public RespQryFundDividends() {
    }

    public RespQryFundDividends(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<RespQryFundDividendsItem> getFundDividendDistrList() {
        return fundDividendDistrList;
    }

    public void setFundDividendDistrList(List<RespQryFundDividendsItem> fundDividendDistrList) {
        this.fundDividendDistrList = fundDividendDistrList;
    }
}
