/*
 * Holds the detail response for one private fund. Its string fields are code, short name, starting
 * amount, starting share and its unit, net value and its date, review, and investor requirement.
 * It also has a risk level bean and four lists: sections, period performance, risk-adjusted return
 * and risk figures, and managers. Every getter for an object or list field builds an empty default
 * on first read and keeps it, so none of them returns null. There are two setSectionList
 * overloads, and both write to the same field.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwFundManagerBean;
import com.talroren.lbw.bean.product.LbwFundPerforBean;
import com.talroren.lbw.bean.product.LbwFundRiskBean;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LbwRespGetPvoFundDetail extends LbwBaseResponse {

    //基金代码
    private String fundId;
    //基金简称
    private String fundShortName;
    //起投金额
    private String optional;
    //起投份额
    private String minInvestmentShare;
    //起投份额单位
    private String minInvestmentShareUnit;
    //单位净值
    private String nav;
    //净值日期
    private String priceDate;
    //产品评价
    private String proReviews;
    //投资者要求
    private String investorRequirement;
    //产品风险等级
    private LbwRiskLevelBean riskLevelBean = null;
    //大体信息
    private List<LbwSectionInfoBean> sectionList = null;
    //阶段业绩
    private List<LbwFundPerforBean> performanceList = null;
    //风险调整收益及风险指标
    private List<LbwFundRiskBean> riskAdjretList = null;
    //基金经理
    private List<LbwFundManagerBean> managerList = null;

    /**
     * Passes both arguments unchanged to the base response constructor. All fields start null
     * until they are set or, for the lists and the risk level, first read.
     */
    public LbwRespGetPvoFundDetail(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getFundId() {
        return fundId;
    }

    public String getFundShortName() {
        return fundShortName;
    }

    public String getInvestorRequirement() {
        return investorRequirement;
    }

    public List<LbwFundManagerBean> getManagerList() {
        // If no managers were set, the first call stores a new empty ArrayList. A second call
        // returns that same instance, so anything a caller adds is seen by later reads.
        if (managerList == null) {
            managerList = new ArrayList<>();
        }
        return managerList;
    }

    public String getMinInvestmentShare() {
        return minInvestmentShare;
    }

    public String getMinInvestmentShareUnit() {
        return minInvestmentShareUnit;
    }

    /**
     * The net value and its date arrive as separate strings, and nothing here ties them together.
     * A caller showing one should read both from the same response.
     */
    public String getNav() {
        return nav;
    }

    public String getOptional() {
        return optional;
    }

    public List<LbwFundPerforBean> getPerformanceList() {
        if (performanceList == null) {
            performanceList = new ArrayList<>();
        }
        return performanceList;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public String getProReviews() {
        return proReviews;
    }

    public List<LbwFundRiskBean> getRiskAdjretList() {
        if (riskAdjretList == null) {
            riskAdjretList = new ArrayList<>();
        }
        return riskAdjretList;
    }

    public LbwRiskLevelBean getRiskLevelBean() {
        // When no risk level was set, a new LbwRiskLevelBean is created with its no-argument
        // constructor, stored and returned.
        if (riskLevelBean == null) {
            riskLevelBean = new LbwRiskLevelBean();
        }
        return riskLevelBean;
    }

    public List<LbwSectionInfoBean> getSectionList() {
        if (sectionList == null) {
            sectionList = new ArrayList<>();
        }
        return sectionList;
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public void setFundShortName(String fundShortName) {
        this.fundShortName = fundShortName;
    }

    public void setInvestorRequirement(String investorRequirement) {
        this.investorRequirement = investorRequirement;
    }

    public void setManagerList(List<LbwFundManagerBean> managerList) {
        this.managerList = managerList;
    }

    public void setMinInvestmentShare(String minInvestmentShare) {
        this.minInvestmentShare = minInvestmentShare;
    }

    public void setMinInvestmentShareUnit(String minInvestmentShareUnit) {
        this.minInvestmentShareUnit = minInvestmentShareUnit;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setOptional(String optional) {
        this.optional = optional;
    }

    public void setPerformanceList(List<LbwFundPerforBean> performanceList) {
        this.performanceList = performanceList;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setProReviews(String proReviews) {
        this.proReviews = proReviews;
    }

    public void setRiskAdjretList(List<LbwFundRiskBean> riskAdjretList) {
        this.riskAdjretList = riskAdjretList;
    }

    public void setRiskLevelBean(LbwRiskLevelBean riskLevelBean) {
        this.riskLevelBean = riskLevelBean;
    }

    /**
     * An argument whose static type is ArrayList selects this overload because it is the more
     * specific type. It stores into the same field as the List version below, so either call gives
     * the same result.
     */
    public void setSectionList(ArrayList<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * Accepts any List, including null. Null is turned into an empty list on the next
     * getSectionList call.
     */
    public void setSectionList(List<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }
}
