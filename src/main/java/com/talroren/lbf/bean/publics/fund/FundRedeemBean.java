/*
 * Holds redemption settings for a fund: an appointed redeem date and a status flag, a formatted
 * receipt date, and a LabelBean for a protocol. All four are set independently.
 */
package com.talroren.lbf.bean.publics.fund;

import com.syreno.libs.base.bean.BaseDataBean;
import com.talroren.lbf.bean.publics.LabelBean;

public class FundRedeemBean extends BaseDataBean {

    /**
     * A plain string with no date parsing, and it is not checked against appointRedeemStatus, so a
     * date may be present while the status is false.
     */
    private String appointRedeemDate;
    /**
     * A primitive boolean, so it reads as false until set; its getter uses the is prefix, which
     * bean tools map to the property appointRedeemStatus.
     */
    private boolean appointRedeemStatus;
    private String receiptDateFormat;
    private LabelBean redeemToTreasureProtocol; //赎回至宝协议

    public String getAppointRedeemDate() {
        return appointRedeemDate;
    }

    public String getReceiptDateFormat() {
        return receiptDateFormat;
    }

    public LabelBean getRedeemToTreasureProtocol() {
        return redeemToTreasureProtocol;
    }

    public boolean isAppointRedeemStatus() {
        return appointRedeemStatus;
    }

    public void setAppointRedeemDate(String appointRedeemDate) {
        this.appointRedeemDate = appointRedeemDate;
    }

    public void setAppointRedeemStatus(boolean appointRedeemStatus) {
        this.appointRedeemStatus = appointRedeemStatus;
    }

    public void setReceiptDateFormat(String receiptDateFormat) {
        this.receiptDateFormat = receiptDateFormat;
    }

    public void setRedeemToTreasureProtocol(LabelBean redeemToTreasureProtocol) {
        this.redeemToTreasureProtocol = redeemToTreasureProtocol;
    }

}
