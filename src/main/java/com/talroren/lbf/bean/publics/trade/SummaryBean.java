/*
 * Holds the summary block of a trade: apply and appointment dates, business type, description,
 * title, a value with its unit, a cancel flag and a confirmation state. Each raw field sits beside
 * a separate String field, and the accessors neither derive one from the other nor keep them in
 * step. RespGroupOrderDetail keeps one of these as its summary.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 交易概览
 */
public class SummaryBean extends BaseDataBean {
    /**
     * 申请日
     */
    private String applyDate;
    /**
     * Set independently of applyDate; changing one leaves the other as it was.
     */
    private String applyDateFormat;
    /**
     * 预约日
     */
    private String appointDate;
    private String appointDateFormat;
    /**
     * 交易类型
     */
    private String businessType;
    /**
     * 说明
     */
    private String describe;
    /**
     * 标题
     */
    private String title;
    /**
     * 单位
     */
    private String unit;
    /**
     * 值
     */
    private String value;
    /**
     * value and valueFormat are both Strings with no link in code, so calling setValue alone
     * leaves valueFormat holding whatever it held before.
     */
    private String valueFormat;

    /** 是否可撤单 */
    private boolean cancel;

    /**
     * This text is kept separately from cancel: setCancel does not change it, and setting it does
     * not change cancel.
     */
    private String cancelFormat;


    /** 确认状态 */
    private String confirmState;

    private String confirmStateFormat;

    /**
     * cancel starts false because it is a primitive boolean, while every String field starts null.
     */
    public SummaryBean() {
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyDateFormat() {
        return applyDateFormat;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public String getAppointDateFormat() {
        return appointDateFormat;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCancelFormat() {
        return cancelFormat;
    }

    public String getConfirmState() {
        return confirmState;
    }

    public String getConfirmStateFormat() {
        return confirmStateFormat;
    }

    public String getDescribe() {
        return describe;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    /**
     * The getter uses the is prefix for the boolean, so bean tools that follow the JavaBeans
     * naming rules see a property named cancel.
     */
    public boolean isCancel() {
        return cancel;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyDateFormat(String applyDateFormat) {
        this.applyDateFormat = applyDateFormat;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setAppointDateFormat(String appointDateFormat) {
        this.appointDateFormat = appointDateFormat;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Takes a primitive boolean, so null cannot be passed here.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelFormat(String cancelFormat) {
        this.cancelFormat = cancelFormat;
    }

    public void setConfirmState(String confirmState) {
        this.confirmState = confirmState;
    }

    public void setConfirmStateFormat(String confirmStateFormat) {
        this.confirmStateFormat = confirmStateFormat;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }
}
