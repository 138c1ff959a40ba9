/*
 * Describes one product for listing. It combines product identity, descriptive text, a risk code
 * and a state, two header metrics each spread over three strings, and the issuing institution's
 * code, logo, name and short name, plus a flag for home-page display. Every value is held as a
 * String except that flag, and the class does only direct field reads and writes. RiskMoBean keeps
 * a list of these, so a product reaches callers through that model's product list.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

public class ProductBean extends BaseBean {

    /** 标签 */
    private String tags;
    /** 基金简介 */
    private String shortInfo;
    /** 产品名称 */
    private String name;
    /** 产品代码 */
    private String productCode;
    /**
     * productName has no comment of its own and sits beside name. The two are stored separately
     * and neither accessor falls back to the other, so a consumer must pick which one it reads.
     */
    private String productName;
    /** 必读信息 */
    private String requiredInfo;
    /** 风险等级 */
    private String riskCode;
    /** 状态 */
    private String state;
    /** 头部指标 */
    private String head1;
    /**
     * head1, head1Name and head1Val form one header metric. Each is set through its own setter, so
     * a partly filled metric is possible if only some of them are set.
     */
    private String head1Name;
    private String head1Val;
    /**
     * The second header metric is laid out the same way as the first, with its own three
     * independent strings.
     */
    private String head2;
    private String head2Name;
    private String head2Val;
    /**
     * code is separate from productCode and companyCode, and no accessor links it to either.
     */
    private String code;
    /** 机构代码 */
    private String companyCode;
    /** 机构Logo */
    private String companyLogo;
    /** 机构名称 */
    private String companyName;
    /** 机构简名 */
    private String companyNickName;
    /** 是否显示在首页 */
    private boolean showHome;

    public String getCode() {
        return code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public String getHead1() {
        return head1;
    }

    public String getHead1Name() {
        return head1Name;
    }

    public String getHead1Val() {
        return head1Val;
    }

    public String getHead2() {
        return head2;
    }

    public String getHead2Name() {
        return head2Name;
    }

    public String getHead2Val() {
        return head2Val;
    }

    public String getName() {
        return name;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getRequiredInfo() {
        return requiredInfo;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public String getShortInfo() {
        return shortInfo;
    }

    public String getState() {
        return state;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the primitive field, so the flag reads false unless setShowHome(true) has been
     * called.
     */
    public boolean isShowHome() {
        return showHome;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNickName(String companyNickName) {
        this.companyNickName = companyNickName;
    }

    public void setHead1(String head1) {
        this.head1 = head1;
    }

    public void setHead1Name(String head1Name) {
        this.head1Name = head1Name;
    }

    public void setHead1Val(String head1Val) {
        this.head1Val = head1Val;
    }

    public void setHead2(String head2) {
        this.head2 = head2;
    }

    public void setHead2Name(String head2Name) {
        this.head2Name = head2Name;
    }

    public void setHead2Val(String head2Val) {
        this.head2Val = head2Val;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRequiredInfo(String requiredInfo) {
        this.requiredInfo = requiredInfo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public void setShortInfo(String shortInfo) {
        this.shortInfo = shortInfo;
    }

    public void setShowHome(boolean showHome) {
        this.showHome = showHome;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
