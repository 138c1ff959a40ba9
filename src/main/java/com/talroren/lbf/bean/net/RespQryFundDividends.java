package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;

/**
 * 应答（RespQryFundDividends）
 */
public class RespQryFundDividends extends BaseResponse {
    private List fundDividendDistrList;

    public RespQryFundDividends() {
    }

    public RespQryFundDividends(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List getFundDividendDistrList() {
        return fundDividendDistrList;
    }

    public void setFundDividendDistrList(List fundDividendDistrList) {
        this.fundDividendDistrList = fundDividendDistrList;
    }
}
