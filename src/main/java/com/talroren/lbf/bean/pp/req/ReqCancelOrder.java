package com.talroren.lbf.bean.pp.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * 取消指定订单
 */

public class ReqCancelOrder extends BaseLBFRequest {
    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqCancelOrder(String msCode, String eventId) {
        super(msCode, eventId);
    }

    /**
     * Assumed to be one of the string codes 01, 02 or 03; nothing here enforces it.
     */
    private String assetType;//assetType	Y	类型	货币：01 理财:02 信托:03

    private String orderNo;//	orderNo	Y	信托订单号	订单号

    /**
     * Must already be RSA-encrypted by the caller; the bean sends whatever it is given.
     */
    private String tradePassword;//	tradePassword	Y	交易密码	RSA加密 脱密 NEW_RSA_PWD

    public String getAssetType() {
        return assetType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public ReqCancelOrder(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
