/*
 * Holds the detail record for one fund as a response object. The status code and message go to
 * BaseResponse through the only constructor; every other value sits in a private field that is
 * read and written through a plain getter and setter pair. Scalar values, including rates,
 * amounts, dates and yes/no flags, are all kept as String, and the collection fields are
 * java.util.List references. No method computes, validates or converts anything, so each getter
 * returns exactly what the matching setter last stored, or null if it was never set. Parsing and
 * null checks are left to the caller.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fund.FundRankingInfoDto;
import com.talroren.lbf.bean.fund.FundnavAndRoseDto;
import com.talroren.lbf.bean.fund.IndustryInfoBean;

import java.util.List;

public class RespQryHotProdDetail extends BaseResponse {
    /**
     * Like every field in this class, it starts as null, because the constructor sets only the
     * inherited code and message. Code that displays it must handle the unset case.
     */
    private String zcTitle;
    /**
     * 重仓债券列表
     */
    private List<IndustryInfoBean> heavyDebtInfo;
    /**
     * 公告日期
     */
    private String annodate;
    /**
     * 公告标题
     */
    private String annotitle;
    /**
     * Held as unparsed text like the other date fields, so its format is whatever the setter
     * received. Comparing two such dates with String.compareTo gives a meaningful order only when
     * both use the same fixed-width layout.
     */
    private String assumedate;
    /**
     * 申购状态
     */
    private String buyStatus;
    /**
     * 申购折扣
     */
    private String buydiscount;
    /**
     * 申购手续费
     */
    private String buyfee;
    /**
     * 现金配置比例
     */
    private String cashpercent;
    /**
     * 基金公司代码
     */
    private String compId;
    /**
     * 基金公司全称
     */
    private String compName;
    /**
     * 基金公司简称
     */
    private String compSname;
    /**
     * 确认日
     */
    private String confirmDate;
    /**
     * 确认日描述说明
     */
    private String confirmDateDesc;
    /**
     * 内容
     */
    private String content;
    /**
     * 当前日期
     */
    private String currDate;
    /**
     * 当前日期描述
     */
    private String currDateDesc;
    /**
     * 债券配置比例
     */
    private String debtpercent;
    /**
     * 分红标识
     */
    private String dividendFlag;
    /**
     * Although named as a count, it is stored as a String. Turning it into a number needs
     * Integer.parseInt or similar at the call site, which throws NumberFormatException for null,
     * empty or non-digit text.
     */
    private String endSurplusCount;
    /**
     * Plain text that no code links to famousWord. Either of the two may be set without the other,
     * and both are returned unchanged.
     */
    private String famousName;
    private String famousWord;
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 基金当前状态
     */
    private String fundCurState;
    /**
     * Separate from navDate, currDate and stockinvDate, and the class never reconciles them. Read
     * the specific date field the caller actually needs.
     */
    private String fundDate;
    /**
     * 基金诊断链接Url
     */
    private String fundDiagnosisUrl;
    /**
     * 基金全称
     */
    private String fundFullName;
    /**
     * 基金简称
     */
    private String fundName;
    /**
     * 基金分类
     */
    private String fundSector;
    /**
     * 基金分类名称
     */
    private String fundSectorName;
    /**
     * 基金类型
     */
    private String fundType;
    /**
     * 基金类型名称
     */
    private String fundTypeName;
    /**
     * 基金净值及涨幅列表
     */
    private List<FundnavAndRoseDto> fundnavAndRoseList;
    /**
     * 头像地址
     */
    private String headUrl;
    /**
     * 行业信息列表
     */
    private List<IndustryInfoBean> industryInfo;
    /**
     * 图片URL
     */
    private String imageUrl;
    /**
     * 说明
     */
    private String instruction;
    /**
     * A flag stored as text rather than boolean, so a check must compare against the exact string
     * the response uses. Null means the flag was never set. No code ties it to mjStartTime or
     * mjEndTime; all three are set independently.
     */
    private String isMjEnd;
    /**
     * 是否开放
     */
    private String isOpen;
    /**
     * Set independently of isOpen; the class does not check that the two agree.
     */
    private String isOpenUrl;
    /**
     * 是否自选
     */
    private String isOptional;
    /**
     * 是否PI/FOF
     */
    private String isPiFof;
    /**
     * 是否代销
     */
    private String isSalesAgent;
    /**
     * 是否展示定投
     */
    private String isShowFixInvest;
    /**
     * 是否支持定投
     */
    private String isSupportFixInvest;
    /**
     * Another text flag. Because its getter is named getIsTraChart, bean-style tools derive the
     * property name isTraChart from it, which matches the field.
     */
    private String isTraChart;
    /**
     * 近六月净值增长率
     */
    private String jdzfHalfyear;
    /**
     * 近一月净值增长率
     */
    private String jdzfMonth;
    /**
     * 近三月净值增长率
     */
    private String jdzfQuarter;
    /**
     * 近一年净值增长率
     */
    private String jdzfyear;
    /**
     * Sits next to share only by name; neither value is compared with or derived from the other
     * here.
     */
    private String lastShare;
    /**
     * 净值日期
     */
    private String navDate;
    /**
     * 跳转链接
     */
    private String loadUrl;
    /**
     * 锁定期限
     */
    private String lockPeriod;
    /**
     * 锁定期限单位
     */
    private String lockPeriodUnit;
    /**
     * LOGO
     */
    private String logo;
    /**
     * 基金经理信息
     */
    private List<ManagerLst> managerLst;
    /**
     * 管理人名称
     */
    private String managername;
    /**
     * Stored as text, so ordering it with String.compareTo can mislead: "10.2".compareTo("9.8") is
     * negative because '1' sorts before '9'. Parse both bounds with new BigDecimal or
     * Double.parseDouble before comparing them.
     */
    private String maxvalue;
    /**
     * Nothing here requires minvalue to be set or to stay at or below maxvalue; each setter stores
     * its argument as given.
     */
    private String minvalue;
    /**
     * 结束时间
     */
    private String mjEndTime;
    /**
     * 开始时间
     */
    private String mjStartTime;
    /**
     * 净值
     */
    private String nav;
    /**
     * 资产净值
     */
    private String netasset;
    /**
     * 运作期限
     */
    private String operationPeriod;
    /**
     * 收益日
     */
    private String profitDate;
    /**
     * 收益日描述说明
     */
    private String profitDateDesc;
    /**
     * 提示说明
     */
    private String promptDesc;
    /**
     * 快速赎回标识
     */
    private String quickRedeemFlg;
    /**
     * 基金排名列表
     */
    private List<FundRankingInfoDto> rankingInfoList;
    /**
     * Not processed at all. The getter returns exactly the reference last passed to setRedound, or
     * null.
     */
    private String redound;
    /**
     * 风险说明
     */
    private String riskInstruction;
    /**
     * 涨幅
     */
    private String rose;
    /**
     * 申购时间
     */
    private String sgTime;
    /**
     * 赎回时间
     */
    private String shTime;
    /**
     * 份额
     */
    private String share;
    /**
     * 份额增长标识
     */
    private String shareIncFlg;
    /**
     * 持仓日期
     */
    private String stockinvDate;
    /**
     * 持仓股票列表
     */
    private List<RespStockinvList> stockinvList;
    /**
     * 股票配置比例
     */
    private String stockpercent;
    /**
     * 万份收益
     */
    private String unityield;
    /**
     * No accepted set of values is defined here, so any string, including an empty one, is stored
     * unchanged.
     */
    private String wthrTrnst;
    /**
     * Kept as a String like the other flags. A check should guard against null, for example by
     * calling equals on the expected constant rather than on the field.
     */
    private String xfFundFlg;
    /**
     * 年化收益率
     */
    private String yearlyroe;

    /**
     * This is the only constructor, so no instance can be made without a code and a message. Both
     * go straight to BaseResponse, and every field declared here stays null until its setter runs.
     */
    public RespQryHotProdDetail(String code, String msg) {
        super(code, msg);
    }

    public String getAnnodate() {
        return annodate;
    }

    public String getAnnotitle() {
        return annotitle;
    }

    public String getAssumedate() {
        return assumedate;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getBuydiscount() {
        return buydiscount;
    }

    public String getBuyfee() {
        return buyfee;
    }

    public String getCashpercent() {
        return cashpercent;
    }

    public String getCompId() {
        return compId;
    }

    public String getCompName() {
        return compName;
    }

    public String getCompSname() {
        return compSname;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmDateDesc() {
        return confirmDateDesc;
    }

    public String getContent() {
        return content;
    }

    public String getCurrDate() {
        return currDate;
    }

    public String getCurrDateDesc() {
        return currDateDesc;
    }

    public String getDebtpercent() {
        return debtpercent;
    }

    public String getDividendFlag() {
        return dividendFlag;
    }

    public String getEndSurplusCount() {
        return endSurplusCount;
    }

    public String getFamousName() {
        return famousName;
    }

    public String getFamousWord() {
        return famousWord;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundCurState() {
        return fundCurState;
    }

    public String getFundDate() {
        return fundDate;
    }

    public String getFundDiagnosisUrl() {
        return fundDiagnosisUrl;
    }

    public String getFundFullName() {
        return fundFullName;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundSector() {
        return fundSector;
    }

    public String getFundSectorName() {
        return fundSectorName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundTypeName() {
        return fundTypeName;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it are seen by this
     * object and by anyone else holding it. Returns null if the list was never set.
     */
    public List<FundnavAndRoseDto> getFundnavAndRoseList() {
        return fundnavAndRoseList;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * Shares its element type with getIndustryInfo but is a separate list; filling one never fills
     * the other.
     */
    public List<IndustryInfoBean> getHeavyDebtInfo() {
        return heavyDebtInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * May be null as well as empty. Calling size() or iterating without a null check throws
     * NullPointerException when the list was never set.
     */
    public List<IndustryInfoBean> getIndustryInfo() {
        return industryInfo;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getIsMjEnd() {
        return isMjEnd;
    }

    /**
     * Returns the raw text. Because the getter is named getIsOpen, bean-style tools derive the
     * property isOpen; a boolean getter named isOpen() would instead yield the property open.
     */
    public String getIsOpen() {
        return isOpen;
    }

    public String getIsOpenUrl() {
        return isOpenUrl;
    }

    public String getIsOptional() {
        return isOptional;
    }

    public String getIsPiFof() {
        return isPiFof;
    }

    public String getIsSalesAgent() {
        return isSalesAgent;
    }

    public String getIsShowFixInvest() {
        return isShowFixInvest;
    }

    public String getIsSupportFixInvest() {
        return isSupportFixInvest;
    }

    public String getIsTraChart() {
        return isTraChart;
    }

    public String getJdzfHalfyear() {
        return jdzfHalfyear;
    }

    public String getJdzfMonth() {
        return jdzfMonth;
    }

    public String getJdzfQuarter() {
        return jdzfQuarter;
    }

    public String getJdzfyear() {
        return jdzfyear;
    }

    public String getLastShare() {
        return lastShare;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getLockPeriod() {
        return lockPeriod;
    }

    public String getLockPeriodUnit() {
        return lockPeriodUnit;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns null until setManagerLst runs. An isEmpty() call without a null guard would throw
     * NullPointerException in that case, so null and an empty list must be handled separately.
     */
    public List<ManagerLst> getManagerLst() {
        return managerLst;
    }

    public String getManagername() {
        return managername;
    }

    public String getMaxvalue() {
        return maxvalue;
    }

    public String getMinvalue() {
        return minvalue;
    }

    public String getMjEndTime() {
        return mjEndTime;
    }

    public String getMjStartTime() {
        return mjStartTime;
    }

    /**
     * Returns the value as text, so any arithmetic needs it parsed first. For example, new
     * BigDecimal("1.2500").multiply(new BigDecimal("100")) yields 125.0000, keeping scale 4.
     */
    public String getNav() {
        return nav;
    }

    public String getNavDate() {
        return navDate;
    }

    public String getNetasset() {
        return netasset;
    }

    public String getOperationPeriod() {
        return operationPeriod;
    }

    public String getProfitDate() {
        return profitDate;
    }

    public String getProfitDateDesc() {
        return profitDateDesc;
    }

    public String getPromptDesc() {
        return promptDesc;
    }

    public String getQuickRedeemFlg() {
        return quickRedeemFlg;
    }

    /**
     * Returns the shared list reference rather than a copy, so sorting or filtering it in place
     * changes what later calls return.
     */
    public List<FundRankingInfoDto> getRankingInfoList() {
        return rankingInfoList;
    }

    public String getRedound() {
        return redound;
    }

    public String getRiskInstruction() {
        return riskInstruction;
    }

    public String getRose() {
        return rose;
    }

    public String getSgTime() {
        return sgTime;
    }

    public String getShTime() {
        return shTime;
    }

    public String getShare() {
        return share;
    }

    public String getShareIncFlg() {
        return shareIncFlg;
    }

    public String getStockinvDate() {
        return stockinvDate;
    }

    /**
     * Returns the holdings list reference. stockinvDate is set separately, so nothing ties this
     * list to that date.
     */
    public List<RespStockinvList> getStockinvList() {
        return stockinvList;
    }

    public String getStockpercent() {
        return stockpercent;
    }

    public String getUnityield() {
        return unityield;
    }

    public String getWthrTrnst() {
        return wthrTrnst;
    }

    public String getXfFundFlg() {
        return xfFundFlg;
    }

    /**
     * Returns the text as received: "3.25" stays a string, and no rounding or formatting is
     * applied here.
     */
    public String getYearlyroe() {
        return yearlyroe;
    }

    public String getZcTitle() {
        return zcTitle;
    }

    /**
     * Like every setter in this class, stores its argument unchanged, including null and empty
     * strings. There is no trimming, validation or change notice, and no other field is updated.
     */
    public void setAnnodate(String annodate) {
        this.annodate = annodate;
    }

    public void setAnnotitle(String annotitle) {
        this.annotitle = annotitle;
    }

    public void setAssumedate(String assumedate) {
        this.assumedate = assumedate;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setBuydiscount(String buydiscount) {
        this.buydiscount = buydiscount;
    }

    public void setBuyfee(String buyfee) {
        this.buyfee = buyfee;
    }

    public void setCashpercent(String cashpercent) {
        this.cashpercent = cashpercent;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCompSname(String compSname) {
        this.compSname = compSname;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmDateDesc(String confirmDateDesc) {
        this.confirmDateDesc = confirmDateDesc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public void setCurrDateDesc(String currDateDesc) {
        this.currDateDesc = currDateDesc;
    }

    public void setDebtpercent(String debtpercent) {
        this.debtpercent = debtpercent;
    }

    public void setDividendFlag(String dividendFlag) {
        this.dividendFlag = dividendFlag;
    }

    public void setEndSurplusCount(String endSurplusCount) {
        this.endSurplusCount = endSurplusCount;
    }

    public void setFamousName(String famousName) {
        this.famousName = famousName;
    }

    public void setFamousWord(String famousWord) {
        this.famousWord = famousWord;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundCurState(String fundCurState) {
        this.fundCurState = fundCurState;
    }

    public void setFundDate(String fundDate) {
        this.fundDate = fundDate;
    }

    public void setFundDiagnosisUrl(String fundDiagnosisUrl) {
        this.fundDiagnosisUrl = fundDiagnosisUrl;
    }

    public void setFundFullName(String fundFullName) {
        this.fundFullName = fundFullName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundSector(String fundSector) {
        this.fundSector = fundSector;
    }

    public void setFundSectorName(String fundSectorName) {
        this.fundSectorName = fundSectorName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setFundTypeName(String fundTypeName) {
        this.fundTypeName = fundTypeName;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes the caller makes to that list show
     * through getFundnavAndRoseList.
     */
    public void setFundnavAndRoseList(List<FundnavAndRoseDto> fundnavAndRoseList) {
        this.fundnavAndRoseList = fundnavAndRoseList;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Stores the reference as passed. Passing the same list object used for setIndustryInfo would
     * make both getters return one shared list.
     */
    public void setHeavyDebtInfo(List<IndustryInfoBean> heavyDebtInfo) {
        this.heavyDebtInfo = heavyDebtInfo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndustryInfo(List<IndustryInfoBean> industryInfo) {
        this.industryInfo = industryInfo;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setIsMjEnd(String isMjEnd) {
        this.isMjEnd = isMjEnd;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsOpenUrl(String isOpenUrl) {
        this.isOpenUrl = isOpenUrl;
    }

    public void setIsOptional(String isOptional) {
        this.isOptional = isOptional;
    }

    public void setIsPiFof(String isPiFof) {
        this.isPiFof = isPiFof;
    }

    public void setIsSalesAgent(String isSalesAgent) {
        this.isSalesAgent = isSalesAgent;
    }

    public void setIsShowFixInvest(String isShowFixInvest) {
        this.isShowFixInvest = isShowFixInvest;
    }

    public void setIsSupportFixInvest(String isSupportFixInvest) {
        this.isSupportFixInvest = isSupportFixInvest;
    }

    public void setIsTraChart(String isTraChart) {
        this.isTraChart = isTraChart;
    }

    public void setJdzfHalfyear(String jdzfHalfyear) {
        this.jdzfHalfyear = jdzfHalfyear;
    }

    public void setJdzfMonth(String jdzfMonth) {
        this.jdzfMonth = jdzfMonth;
    }

    public void setJdzfQuarter(String jdzfQuarter) {
        this.jdzfQuarter = jdzfQuarter;
    }

    public void setJdzfyear(String jdzfyear) {
        this.jdzfyear = jdzfyear;
    }

    public void setLastShare(String lastShare) {
        this.lastShare = lastShare;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setLockPeriod(String lockPeriod) {
        this.lockPeriod = lockPeriod;
    }

    public void setLockPeriodUnit(String lockPeriodUnit) {
        this.lockPeriodUnit = lockPeriodUnit;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Keeps the given list reference, and null is accepted. Later edits to that list by the caller
     * are visible through getManagerLst.
     */
    public void setManagerLst(List<ManagerLst> managerLst) {
        this.managerLst = managerLst;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    /**
     * Stores the value without comparing it to minvalue, so the two may be set in either order.
     */
    public void setMaxvalue(String maxvalue) {
        this.maxvalue = maxvalue;
    }

    public void setMinvalue(String minvalue) {
        this.minvalue = minvalue;
    }

    public void setMjEndTime(String mjEndTime) {
        this.mjEndTime = mjEndTime;
    }

    public void setMjStartTime(String mjStartTime) {
        this.mjStartTime = mjStartTime;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public void setNetasset(String netasset) {
        this.netasset = netasset;
    }

    public void setOperationPeriod(String operationPeriod) {
        this.operationPeriod = operationPeriod;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setProfitDateDesc(String profitDateDesc) {
        this.profitDateDesc = profitDateDesc;
    }

    public void setPromptDesc(String promptDesc) {
        this.promptDesc = promptDesc;
    }

    public void setQuickRedeemFlg(String quickRedeemFlg) {
        this.quickRedeemFlg = quickRedeemFlg;
    }

    /**
     * Replaces the whole ranking list with the caller's reference. Any previous list is simply
     * dropped from this object.
     */
    public void setRankingInfoList(List<FundRankingInfoDto> rankingInfoList) {
        this.rankingInfoList = rankingInfoList;
    }

    public void setRedound(String redound) {
        this.redound = redound;
    }

    public void setRiskInstruction(String riskInstruction) {
        this.riskInstruction = riskInstruction;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setSgTime(String sgTime) {
        this.sgTime = sgTime;
    }

    public void setShTime(String shTime) {
        this.shTime = shTime;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setShareIncFlg(String shareIncFlg) {
        this.shareIncFlg = shareIncFlg;
    }

    public void setStockinvDate(String stockinvDate) {
        this.stockinvDate = stockinvDate;
    }

    /**
     * Replaces the whole list reference. To change one holding, a caller can edit the list
     * returned by getStockinvList instead, because it is the same object.
     */
    public void setStockinvList(List<RespStockinvList> stockinvList) {
        this.stockinvList = stockinvList;
    }

    public void setStockpercent(String stockpercent) {
        this.stockpercent = stockpercent;
    }

    public void setUnityield(String unityield) {
        this.unityield = unityield;
    }

    public void setWthrTrnst(String wthrTrnst) {
        this.wthrTrnst = wthrTrnst;
    }

    public void setXfFundFlg(String xfFundFlg) {
        this.xfFundFlg = xfFundFlg;
    }

    public void setYearlyroe(String yearlyroe) {
        this.yearlyroe = yearlyroe;
    }

    /**
     * Like the other setters, it can be called any number of times, and each call overwrites the
     * previous value.
     */
    public void setZcTitle(String zcTitle) {
        this.zcTitle = zcTitle;
    }

}
