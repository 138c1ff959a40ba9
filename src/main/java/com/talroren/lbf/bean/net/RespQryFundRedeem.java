/*
 * Holds the data returned for a fund redemption request: fund identity, type and risk level,
 * limits and dates, two lists of FundRedeemBean amounts, remarks and a conversion-protocol object.
 * Every field is set and read through plain accessors with no checks or conversions, so amounts,
 * dates and flags stay strings that callers parse themselves. There are two constructors: one
 * takes a code and message, the other forwards empty strings for both. Each field is null until
 * its setter runs.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金赎回 请求的返回信息
 */
public class RespQryFundRedeem extends BaseResponse {

    /**
     * Appointment redeem amounts are kept apart from the normal ones in redeemBeanList; both lists
     * use the FundRedeemBean type, so only the field tells them apart.
     */
    private List<FundRedeemBean> appointmentRedeemBeanList;  //预约赎回金额列表
    private String arrivalDate;   // 到账时间
    private String bankCardValidDate;  // 银行卡有效期
    /**
     * The minimum is a string, so the caller has to parse it before comparing it with an entered
     * amount.
     */
    private String fundMinRedeem;   // 最小赎回金额
    private String fundcode;  // 基金代码
    private String fundname;  // 基金名称
    private String fundtype;  // 基金类型
    private String fundtypeName;  // 基金类型名称
    /**
     * The support flag is a string rather than a boolean, and this class does not tie it to
     * whether appointmentRedeemBeanList is filled.
     */
    private String isSupAppointRedeem;  // 是否支持预约赎回
    private String lhbFundCode; // 零花宝基金代码
    private String lhbIcon; // 零花宝图标URL
    private String lhbValidDate;  // 零花宝有效期

    private String proidType;  //零花宝产品类型
    private List<FundRedeemBean> redeemBeanList;  //赎回金额列表
    private String redeemRemarks;  // 赎回的备注信息
    private String risklevel;   // 风险等级
    private TransformeProtocolMapBean transformeProtocolMap; // 转换协议参数

    /**
     * This constructor passes empty strings for code and message instead of taking them as
     * arguments.
     */
    public RespQryFundRedeem() {
        super("","");
    }

    public List<FundRedeemBean> getAppointmentRedeemBeanList() {
        return appointmentRedeemBeanList;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getBankCardValidDate() {
        return bankCardValidDate;
    }

    public String getFundMinRedeem() {
        return fundMinRedeem;
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getFundname() {
        return fundname;
    }

    public String getFundtype() {
        return fundtype;
    }

    public String getFundtypeName() {
        return fundtypeName;
    }

    public String getIsSupAppointRedeem() {
        return isSupAppointRedeem;
    }

    public String getLhbFundCode() {
        return lhbFundCode;
    }

    public String getLhbIcon() {
        return lhbIcon;
    }

    public String getLhbValidDate() {
        return lhbValidDate;
    }

    public String getProidType() {
        return proidType;
    }

    public List<FundRedeemBean> getRedeemBeanList() {
        return redeemBeanList;
    }

    public String getRedeemRemarks() {
        return redeemRemarks;
    }

    public String getRisklevel() {
        return risklevel;
    }

    public TransformeProtocolMapBean getTransformeProtocolMap() {
        return transformeProtocolMap;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through this object and through the getter.
     */
    public void setAppointmentRedeemBeanList(List<FundRedeemBean> appointmentRedeemBeanList) {
        this.appointmentRedeemBeanList = appointmentRedeemBeanList;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setBankCardValidDate(String bankCardValidDate) {
        this.bankCardValidDate = bankCardValidDate;
    }

    public void setFundMinRedeem(String fundMinRedeem) {
        this.fundMinRedeem = fundMinRedeem;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setFundname(String fundname) {
        this.fundname = fundname;
    }

    public void setFundtype(String fundtype) {
        this.fundtype = fundtype;
    }

    public void setFundtypeName(String fundtypeName) {
        this.fundtypeName = fundtypeName;
    }

    public void setIsSupAppointRedeem(String isSupAppointRedeem) {
        this.isSupAppointRedeem = isSupAppointRedeem;
    }

    public void setLhbFundCode(String lhbFundCode) {
        this.lhbFundCode = lhbFundCode;
    }

    public void setLhbIcon(String lhbIcon) {
        this.lhbIcon = lhbIcon;
    }

    public void setLhbValidDate(String lhbValidDate) {
        this.lhbValidDate = lhbValidDate;
    }

    public void setProidType(String proidType) {
        this.proidType = proidType;
    }

    public void setRedeemBeanList(List<FundRedeemBean> redeemBeanList) {
        this.redeemBeanList = redeemBeanList;
    }

    public void setRedeemRemarks(String redeemRemarks) {
        this.redeemRemarks = redeemRemarks;
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = risklevel;
    }

    /**
     * The protocol object is also kept by reference, the same as the lists.
     */
    public void setTransformeProtocolMap(TransformeProtocolMapBean transformeProtocolMap) {
        this.transformeProtocolMap = transformeProtocolMap;
    }

    public RespQryFundRedeem(String code, String message) {
        super(code, message);
    }
}
