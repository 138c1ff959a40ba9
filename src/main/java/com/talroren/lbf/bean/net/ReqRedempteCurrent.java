/*
 * Redemption request holding a bank card id, a policy number, a product code, an amount and a
 * trade password, all as Strings. The constructor forwards its two arguments to BaseRequest, and
 * nothing here validates or links the fields.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**赎回当前*/
public class ReqRedempteCurrent extends BaseRequest {
    private String bankCardId;
    private String policyNo;
    private String productCode;
    /**
     * The amount is kept as text. A value such as "100.00" comes back exactly as set, with no
     * parsing, rounding or sign check.
     */
    private String redempteAmount;
    private String tradepwd;

    public ReqRedempteCurrent(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getBankCardId() {
        return this.bankCardId;
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getRedempteAmount() {
        return this.redempteAmount;
    }

    public String getTradepwd() {
        return this.tradepwd;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRedempteAmount(String redempteAmount) {
        this.redempteAmount = redempteAmount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
