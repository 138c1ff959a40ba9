/*
 * Holds one fund in a product list as strings and extends BaseBean; JJSYBBean keeps a list of
 * these as its productList. Each field has a plain getter and setter with no conversion or checks.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

public class FundMainProductListBean extends BaseBean {

    /**
     * buydiscount and buyfee are separate strings, and nothing here computes one from the other,
     * so both come from the source as supplied.
     */
    private String buydiscount;
    private String buyfee;
    private String fundDes;
    private String fundLable;
    private String fundRose;
    private String fundcode;
    private String fundname;
    /**
     * fundtype and fundtypename sit side by side; this class does not map a type value to its
     * name, so both must be set.
     */
    private String fundtype;
    private String fundtypename;
    /**
     * saleLimitTitle1 and saleLimitTitle2 are independent; an unset one stays null even when the
     * other has text.
     */
    private String saleLimitTitle1;
    private String saleLimitTitle2;

    public String getBuydiscount() {
        return buydiscount;
    }

    public String getBuyfee() {
        return buyfee;
    }

    public String getFundDes() {
        return fundDes;
    }

    public String getFundLable() {
        return fundLable;
    }

    public String getFundRose() {
        return fundRose;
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

    public String getFundtypename() {
        return fundtypename;
    }

    public String getSaleLimitTitle1() {
        return saleLimitTitle1;
    }

    public String getSaleLimitTitle2() {
        return saleLimitTitle2;
    }

    public void setBuydiscount(String buydiscount) {
        this.buydiscount = buydiscount;
    }

    public void setBuyfee(String buyfee) {
        this.buyfee = buyfee;
    }

    public void setFundDes(String fundDes) {
        this.fundDes = fundDes;
    }

    public void setFundLable(String fundLable) {
        this.fundLable = fundLable;
    }

    public void setFundRose(String fundRose) {
        this.fundRose = fundRose;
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

    public void setFundtypename(String fundtypename) {
        this.fundtypename = fundtypename;
    }

    public void setSaleLimitTitle1(String saleLimitTitle1) {
        this.saleLimitTitle1 = saleLimitTitle1;
    }

    public void setSaleLimitTitle2(String saleLimitTitle2) {
        this.saleLimitTitle2 = saleLimitTitle2;
    }

}
