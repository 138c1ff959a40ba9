/*
 * Result of the risk-assessment query: the customer's risk level and type, the product's risk
 * level with its Chinese and English forms and descriptions, a list of risk-level names, flags for
 * whether an assessment was done and whether the user is a qualified investor, an assessment page
 * address and the login status. Every value is kept as the string received, and the class does no
 * comparison between customer and product levels itself. Unlike most beans here it does not extend
 * BaseBean. The only getter with logic is getProdRisklevelDict, which never returns null.
 */
package com.talroren.lbw.bean.product;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询风险测评的风险结果以及风险等级字典
 */
public class LbwRiskLevelBean {
    /**
     * In this block each // comment sits below the field it describes; for example, the
     * minimum-purchasable-level comment belongs to canBuylevel and the "custRisklevel中文" comment
     * to custRisklevelCh. Only userLoginStatus has its comment on the same line.
     */
    private String canBuylevel;
    //可以购买的最小风险等级
    private String custRisklevel;
    //投资者风险等级
    private String custRisklevelCh;
    //custRisklevel中文
    private String custRisklevelEn;
    //custRisklevel英文简写
    private String custType;
    //客户类型
    private String custTypeCh;
    //客户类型中文
    private String lowRiskLevelDesc;
    //低风险等级描述
    private String prodRisklevel;
    //产品风险等级
    private String prodRisklevelCh;
    //产品风险等级中文
    private String prodRisklevelDesc;
    //产品风险等级描述
    private List<String> prodRisklevelDict;
    //风险等级字典
    private String prodRisklevelEn;
    //产品风险等级英文简写
    private String pvRishEval;
    //是否已风险评测
    private String qualInvestor;
    //是否合格投资者
    private String skipUrl;
    //用户测评页面地址
    private String userLoginStatus;//用户登录状态

    public String getCanBuylevel() {
        return canBuylevel;
    }

    public String getCustRisklevel() {
        return custRisklevel;
    }

    public String getCustRisklevelCh() {
        return custRisklevelCh;
    }

    public String getCustRisklevelEn() {
        return custRisklevelEn;
    }

    public String getCustType() {
        return custType;
    }

    public String getCustTypeCh() {
        return custTypeCh;
    }

    public String getLowRiskLevelDesc() {
        return lowRiskLevelDesc;
    }

    public String getProdRisklevel() {
        return prodRisklevel;
    }

    public String getProdRisklevelCh() {
        return prodRisklevelCh;
    }

    public String getProdRisklevelDesc() {
        return prodRisklevelDesc;
    }

    public List<String> getProdRisklevelDict() {
        // A missing list is replaced by an empty one and stored, so callers can iterate without a
        // null check, and items they add to the returned list stay in this bean.
        if(prodRisklevelDict==null){
            prodRisklevelDict = new ArrayList<>();
        }
        return prodRisklevelDict;
    }

    public String getProdRisklevelEn() {
        return prodRisklevelEn;
    }

    /**
     * The assessed and qualified-investor flags are plain strings, not booleans; this class gives
     * no meaning to their values.
     */
    public String getPvRishEval() {
        return pvRishEval;
    }

    public String getQualInvestor() {
        return qualInvestor;
    }

    /**
     * skipUrl is returned as received, with no check that it is present or well formed.
     */
    public String getSkipUrl() {
        return skipUrl;
    }

    public String getUserLoginStatus() {
        return userLoginStatus;
    }

    public void setCanBuylevel(String canBuylevel) {
        this.canBuylevel = canBuylevel;
    }

    public void setCustRisklevel(String custRisklevel) {
        this.custRisklevel = custRisklevel;
    }

    public void setCustRisklevelCh(String custRisklevelCh) {
        this.custRisklevelCh = custRisklevelCh;
    }

    public void setCustRisklevelEn(String custRisklevelEn) {
        this.custRisklevelEn = custRisklevelEn;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setCustTypeCh(String custTypeCh) {
        this.custTypeCh = custTypeCh;
    }

    public void setLowRiskLevelDesc(String lowRiskLevelDesc) {
        this.lowRiskLevelDesc = lowRiskLevelDesc;
    }

    public void setProdRisklevel(String prodRisklevel) {
        this.prodRisklevel = prodRisklevel;
    }

    public void setProdRisklevelCh(String prodRisklevelCh) {
        this.prodRisklevelCh = prodRisklevelCh;
    }

    public void setProdRisklevelDesc(String prodRisklevelDesc) {
        this.prodRisklevelDesc = prodRisklevelDesc;
    }

    /**
     * The given list is stored by reference; passing null is allowed, and the next
     * getProdRisklevelDict call then replaces it with an empty list.
     */
    public void setProdRisklevelDict(List<String> prodRisklevelDict) {
        this.prodRisklevelDict = prodRisklevelDict;
    }

    public void setProdRisklevelEn(String prodRisklevelEn) {
        this.prodRisklevelEn = prodRisklevelEn;
    }

    public void setPvRishEval(String pvRishEval) {
        this.pvRishEval = pvRishEval;
    }

    public void setQualInvestor(String qualInvestor) {
        this.qualInvestor = qualInvestor;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setUserLoginStatus(String userLoginStatus) {
        this.userLoginStatus = userLoginStatus;
    }
}
