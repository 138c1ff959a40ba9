/*
 * Holds the product detail response for an investment advice product: company, pricing, risk,
 * document, display-header and trade-rule fields, each with a getter and setter and no other
 * logic. Several measures come in pairs: a BigDecimal value with a String display form
 * (maxDrawdown, sharpeRate, yearlyVolatility), or two strings (dayRate and dayRateFormat). The
 * class never derives one member of a pair from the other, so whoever fills it must set both.
 * Lists and nested objects are stored and returned as the same references. RespRedeemInfo nests an
 * instance of this class as its product.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.bean.publics.TradeRule;

import java.math.BigDecimal;
import java.util.List;

/** @描述: 投资建议产品详情 */
public class RespInvestProductDetail extends BaseResponse {
    /** 所属公司 */
    private String company;
    /** 公司代码 */
    private String companyCode;
    /** 公司Logo */
    private String companyLogo;
    /** 日涨幅 */
    private String dayRate;
    /** 日涨幅显示 */
    private String dayRateFormat;
    /** 理财方案pdf */
    private DocBean docPlan;
    /** 产品协议文件 */
    private DocBean docProduct;
    /** 问答PDF */
    private List<DocBean> docQaList;
    /** 费率动态展示 */
    private String feeType;
    /** 展示的第一个指标字段 */
    private String head1;
    /** 展示的第一个指标字段名称 */
    private String head1Name;
    /** 展示的第一个指标字段数值 */
    private String head1Val;
    /** 展示的第二个指标字段 */
    private String head2;
    /** 展示的第二个指标字段名称 */
    private String head2Name;
    /** 展示的第二个指标字段数值 */
    private String head2Val;
    /** 持仓产品中此产品的信息 */
    private String holdInfo;
    /** 产品广告图、点睛图 */
    private List<IdeaFile> ideaFile;
    /** 产品信息地址 */
    private String infoUrl;
    /** 是否是首页的会员特权产品 */
    private boolean isHome;
    /** 最大回撤 */
    private BigDecimal maxDrawdown;
    /** 最大回撤(绝对值内容) */
    private String maxDrawdownFormat;
    /** 最大回撤描述（近一年） */
    private String maxYearDrawDown;
    /** 最小购买金额 */
    private String minAmount;
    /** 单位净值 */
    private String nav;
    /** 单位净值日期 */
    private String navDate;
    /** 产品成立日期 */
    private String onlineDate;
    /** 成立至今运行天数 */
    private String operationDays;
    /** 经营状况描述 */
    private String operationDesc;
    /** 产品代码 */
    private String productCode;
    /** 产品名称 */
    private String productName;
    /** 风险等级 */
    private String riskCode;
    /** 风险等级名称 */
    private String riskName;
    /** 成立日期 */
    private String setupDate;
    /** 夏普比率 */
    private BigDecimal sharpeRate;
    /** 夏普比率 */
    private String sharpeRateFormat;
    /** 买入、卖出时间信息 */
    private String shortInfo;
    /** 展示收益指标 */
    private String showProfit;
    /** 产品标签 */
    private List<String> tagList;
    /** 目标收益率(预期收益率) */
    private BigDecimal targetProfit;
    /** 交易规则信息 */
    private TradeRule tradeRule;
    /** 产品类型 */
    private String type;
    /** 年化波动率 */
    private BigDecimal yearlyVolatility;
    /** 年化波动（绝对值内容） */
    private String yearlyVolatilityFormat;

    /**
     * Company name, code and logo are three independent strings; nothing here checks that they
     * describe the same company.
     */
    public String getCompany() {
        return company;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    /**
     * Returns the raw daily rate string; dayRateFormat holds the display text separately, and a
     * caller that sets only one leaves the other null.
     */
    public String getDayRate() {
        return dayRate;
    }

    public String getDayRateFormat() {
        return dayRateFormat;
    }

    /**
     * Returns the plan document reference as stored, or null if setDocPlan was never called.
     */
    public DocBean getDocPlan() {
        return docPlan;
    }

    /**
     * Returns the product agreement document reference as stored, or null if never set.
     */
    public DocBean getDocProduct() {
        return docProduct;
    }

    /**
     * Returns the stored question-and-answer document list itself, not a copy, so a caller that
     * edits it changes this response; null until set.
     */
    public List<DocBean> getDocQaList() {
        return docQaList;
    }

    public String getFeeType() {
        return feeType;
    }

    /**
     * head1, head1Name and head1Val describe the first displayed indicator: its field, its label
     * and its value. head2, head2Name and head2Val do the same for the second. Each is set on its
     * own, so one can be present while the others stay null.
     */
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

    public String getHoldInfo() {
        return holdInfo;
    }

    /**
     * IdeaFile is named without an import, so it resolves to a type in this same package; the list
     * is returned by reference, null until set.
     */
    public List<IdeaFile> getIdeaFile() {
        return ideaFile;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    /**
     * Numeric maximum drawdown; maxDrawdownFormat carries its absolute-value display text and
     * maxYearDrawDown a one-year description, three independent fields.
     */
    public BigDecimal getMaxDrawdown() {
        return maxDrawdown;
    }

    public String getMaxDrawdownFormat() {
        return maxDrawdownFormat;
    }

    public String getMaxYearDrawDown() {
        return maxYearDrawDown;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    /**
     * onlineDate and setupDate both hold an establishment date as strings; they are separate
     * fields and neither getter reads the other.
     */
    public String getOnlineDate() {
        return onlineDate;
    }

    /**
     * Running days are kept as a string and never parsed here, so arithmetic on them is left to
     * the caller.
     */
    public String getOperationDays() {
        return operationDays;
    }

    public String getOperationDesc() {
        return operationDesc;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public String getRiskName() {
        return riskName;
    }

    public String getSetupDate() {
        return setupDate;
    }

    /**
     * Numeric Sharpe ratio; sharpeRateFormat is a separate display string that is not computed
     * from this value.
     */
    public BigDecimal getSharpeRate() {
        return sharpeRate;
    }

    public String getSharpeRateFormat() {
        return sharpeRateFormat;
    }

    public String getShortInfo() {
        return shortInfo;
    }

    public String getShowProfit() {
        return showProfit;
    }

    /**
     * Returns the stored tag list itself, null until setTagList is called.
     */
    public List<String> getTagList() {
        return tagList;
    }

    /**
     * Target (expected) return as a BigDecimal, or null if never set; there is no display-string
     * counterpart for it in this class.
     */
    public BigDecimal getTargetProfit() {
        return targetProfit;
    }

    /**
     * Returns the trade rule object as stored; a RespRedeemInfo carrying this product has its own
     * separate tradeRule as well.
     */
    public TradeRule getTradeRule() {
        return tradeRule;
    }

    public String getType() {
        return type;
    }

    /**
     * Numeric annualised volatility; yearlyVolatilityFormat holds the absolute-value display text,
     * set independently.
     */
    public BigDecimal getYearlyVolatility() {
        return yearlyVolatility;
    }

    public String getYearlyVolatilityFormat() {
        return yearlyVolatilityFormat;
    }

    /**
     * Under JavaBeans naming this boolean accessor pair, isHome() with setHome(boolean), exposes a
     * property called home. The primitive field defaults to false until set.
     */
    public boolean isHome() {
        return isHome;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setDayRate(String dayRate) {
        this.dayRate = dayRate;
    }

    public void setDayRateFormat(String dayRateFormat) {
        this.dayRateFormat = dayRateFormat;
    }

    public void setDocPlan(DocBean docPlan) {
        this.docPlan = docPlan;
    }

    public void setDocProduct(DocBean docProduct) {
        this.docProduct = docProduct;
    }

    public void setDocQaList(List<DocBean> docQaList) {
        this.docQaList = docQaList;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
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

    public void setHoldInfo(String holdInfo) {
        this.holdInfo = holdInfo;
    }

    /**
     * The parameter is named home while the field is isHome, so the assignment needs no this
     * qualifier.
     */
    public void setHome(boolean home) {
        isHome = home;
    }

    public void setIdeaFile(List<IdeaFile> ideaFile) {
        this.ideaFile = ideaFile;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * Stores the BigDecimal reference as given; maxDrawdownFormat is not updated, so a caller
     * changing the value must also set the format string.
     */
    public void setMaxDrawdown(BigDecimal maxDrawdown) {
        this.maxDrawdown = maxDrawdown;
    }

    public void setMaxDrawdownFormat(String maxDrawdownFormat) {
        this.maxDrawdownFormat = maxDrawdownFormat;
    }

    public void setMaxYearDrawDown(String maxYearDrawDown) {
        this.maxYearDrawDown = maxYearDrawDown;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public void setOperationDays(String operationDays) {
        this.operationDays = operationDays;
    }

    public void setOperationDesc(String operationDesc) {
        this.operationDesc = operationDesc;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    /**
     * Like setMaxDrawdown, this changes only the numeric field and leaves sharpeRateFormat as it
     * was.
     */
    public void setSharpeRate(BigDecimal sharpeRate) {
        this.sharpeRate = sharpeRate;
    }

    public void setSharpeRateFormat(String sharpeRateFormat) {
        this.sharpeRateFormat = sharpeRateFormat;
    }

    public void setShortInfo(String shortInfo) {
        this.shortInfo = shortInfo;
    }

    public void setShowProfit(String showProfit) {
        this.showProfit = showProfit;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTargetProfit(BigDecimal targetProfit) {
        this.targetProfit = targetProfit;
    }

    public void setTradeRule(TradeRule tradeRule) {
        this.tradeRule = tradeRule;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Updates only the numeric volatility; yearlyVolatilityFormat keeps its previous text unless
     * set too.
     */
    public void setYearlyVolatility(BigDecimal yearlyVolatility) {
        this.yearlyVolatility = yearlyVolatility;
    }

    public void setYearlyVolatilityFormat(String yearlyVolatilityFormat) {
        this.yearlyVolatilityFormat = yearlyVolatilityFormat;
    }
}
