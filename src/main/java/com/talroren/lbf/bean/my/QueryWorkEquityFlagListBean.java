/*
 * Data holder for one coupon entry, extending the library BaseBean rather than the app's
 * BaseResponse, with name, amount, remaining days, availability flag, hint, type, validity text
 * and up to three rule lines. Every value is a String stored and returned unchanged, and unset
 * fields read as null.
 */
package com.talroren.lbf.bean.my;

import com.talroren.library.bean.base.BaseBean;

public class QueryWorkEquityFlagListBean extends BaseBean {
    private String equityNo;//优惠券编码
    private String equityName;//优惠券名称
    /**
     * Remaining days are text, so arithmetic or sorting needs Integer.parseInt or similar first.
     */
    private String days;//剩余天数
    private String equityAmount;//优惠券金额
    /**
     * Availability is a string flag, not a boolean; callers compare its text value.
     */
    private String flag;//是否可用
    private String hint;//提示语
    private String equityType;//优惠券类型
    private String validTimeDesc;//有效期描述
    /**
     * Exactly three fixed rule slots: a coupon with more rules cannot hold the rest here, and
     * unused slots stay null.
     */
    private String rules_1;//使用规则1
    private String rules_2;//使用规则2
    private String rules_3;//使用规则3

    public String getEquityNo() {
        return equityNo;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public String getEquityName() {
        return equityName;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getEquityAmount() {
        return equityAmount;
    }

    public void setEquityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getEquityType() {
        return equityType;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    public String getValidTimeDesc() {
        return validTimeDesc;
    }

    public void setValidTimeDesc(String validTimeDesc) {
        this.validTimeDesc = validTimeDesc;
    }

    public String getRules_1() {
        return rules_1;
    }

    public void setRules_1(String rules_1) {
        this.rules_1 = rules_1;
    }

    public String getRules_2() {
        return rules_2;
    }

    public void setRules_2(String rules_2) {
        this.rules_2 = rules_2;
    }

    public String getRules_3() {
        return rules_3;
    }

    public void setRules_3(String rules_3) {
        this.rules_3 = rules_3;
    }
}
