/*
 * One income voucher holding: expiry date, yield, invested amount, product code and name, all kept
 * as strings exactly as set. Instances appear as elements of IncomeIcTotalAssetListBean's list.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 描述： 收益凭证持仓网络响应实体
 */

public class IcAssetBean extends BaseResponse {

    private String expiresDate;
    /**
     * Stored as a string, so any rounding or percent formatting is left to the caller.
     */
    private String gainYield;
    private String invAmt;
    private String proCode;
    private String proName;

    public String getExpiresDate() {
        return expiresDate;
    }

    public String getGainYield() {
        return gainYield;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProName() {
        return proName;
    }

    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }

    public void setGainYield(String gainYield) {
        this.gainYield = gainYield;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }
}
