/*
 * Returns the result of submitting an order beside the status from BaseResponse. It holds the
 * bought and remaining share counts, a product id and a list of electronic agreements.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 订单提交的返回信息
 */
public class RespOrderSubmitBean extends BaseResponse {
    /**
     * Both share counts are Strings, so use them in arithmetic only after parsing. buyNum and
     * leftNum are set independently and never checked against each other.
     */
    private String buyNum;//抢购成功，参与抢购的份额
    private String productId;
    private String leftNum;//剩余可售份额
    /**
     * ElecAgreements is referenced without an import, so it is in this package. The list is null
     * until setElecAgreements runs.
     */
    private List<ElecAgreements> elecAgreements;//电子协议

    public RespOrderSubmitBean(String retCode, String retMsg) {
        super(retCode, retMsg);
    }


    public String getBuyNum() {
        return buyNum;
    }

    public List<ElecAgreements> getElecAgreements() {
        return elecAgreements;
    }

    public String getLeftNum() {
        return leftNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setElecAgreements(List<ElecAgreements> elecAgreements) {
        this.elecAgreements = elecAgreements;
    }

    public void setLeftNum(String leftNum) {
        this.leftNum = leftNum;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
