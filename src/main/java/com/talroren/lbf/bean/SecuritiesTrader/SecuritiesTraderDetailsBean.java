/*
 * Holds the detail reply for one fund as a flat object: dozens of independent text fields for
 * names, dates, states, fees and figures, two untyped rate tables, a list of RespStockinvList
 * holdings and a list of ResultRowMap rows. Each getter returns what its setter last stored, or
 * null if that setter never ran, and no field is derived from another. Values that look paired
 * must therefore be set together by whoever fills the object. Values stay unparsed strings, so
 * number and date handling belongs to callers. Lists are stored and returned by reference, never
 * copied.
 */
package com.talroren.lbf.bean.SecuritiesTrader;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespStockinvList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No constructor is declared, so the compiler's default one calls BaseResponse's no-argument
 * constructor and every field starts null.
 */
public class SecuritiesTraderDetailsBean extends BaseResponse {

    private String addAmount;  // 追加金额
    /**
     * buyStatus, buyStatusWG and buyStatusYS are three separate fields. Updating one leaves the
     * others untouched, so a caller that needs them consistent must set all three.
     */
    private String buyStatus;  // 购买状态
    private String buyStatusWG;
    private String buyStatusYS;
    /**
     * buydiscount and buyfee are independent strings, and nothing here applies one to the other.
     * Any combined figure must be worked out by the reader after parsing both.
     */
    private String buydiscount;
    private String buyfee;
    /**
     * calendarDate and calendarDateFmt are set separately, and setCalendarDate does not refresh
     * calendarDateFmt. A reader can see a new date beside an old formatted one unless both setters
     * are called.
     */
    private String calendarDate;
    private String calendarDateFmt;
    /**
     * cashpercent, debtpercent and stockpercent are plain strings that nothing parses or checks
     * against each other. Code turning, say, "12.5" into a number must handle null and malformed
     * text itself.
     */
    private String cashpercent;
    /**
     * ceaseDate, fundDate, navDate, openDate, stockinvDate, systemDate and usedate are kept in
     * whatever format was set, and no format is enforced. Comparing them as strings orders them
     * correctly only when they share one fixed-width layout.
     */
    private String ceaseDate;
    private String debtpercent;
    private String famousName;
    private String famousWord;
    private String fundAdmin;
    private String fundCode;        //基金代码
    private String fundCurState;        //基金当前状态
    private String fundDate;
    /**
     * fundName and fundNameAbbr are stored separately, and the abbreviation is never derived from
     * the full name, so either one may be null while the other is set.
     */
    private String fundName;         //基金名称
    private String fundNameAbbr;
    private String fundPeriod;
    /**
     * fundSector and fundSectorName are independent, so setting the code does not fill in the
     * name.
     */
    private String fundSector;
    private String fundSectorName;
    /**
     * fundType and fundTypeCn are not kept in step; setFundType leaves fundTypeCn unchanged.
     */
    private String fundType;    //基金类型
    private String fundTypeCn;    //基金类型 中文
    /**
     * imageUrl and loadUrl are unvalidated text, so an empty or malformed value passes through
     * unchanged.
     */
    private String imageUrl;
    private String incomeType;
    /**
     * isTraChart is a String, not a boolean, so a test on it is a string comparison, and a null
     * value must be handled before calling equals on it.
     */
    private String isTraChart;      //是否有涨跌图
    private String loadUrl;            // 跳转URL
    private String manageRate;  //管理费
    private String managerName;  //基金经理
    private String minAmount;  //最小金额
    /**
     * nav is text, so turning "1.2345" into a number is up to the caller. navDate is not tied to
     * it, and the two can disagree if only one is updated.
     */
    private String nav;     //单位净值
    private String navDate;
    private String openDate;
    /**
     * operDay and operDayEnd are independent, and nothing checks that the end does not come before
     * the start.
     */
    private String operDay;
    private String operDayEnd;
    private String prodPresent;     //业绩比较基准
    private String proidType;
    /**
     * rate and rateWG are separate values with no link between them.
     */
    private String rate;
    /**
     * Each rate table is a list of untyped maps. Every value read from a row is an Object the
     * caller must cast, and a missing key yields null from HashMap.get.
     */
    private List<HashMap<String, Object>> rateList1;
    private List<HashMap<String, Object>> rateList2;
    private String rateWG;
    private String riskInstruction;    //风险提示
    private String rose;    //涨跌幅
    /**
     * sgTime and shTime are free text, with no time format or ordering enforced.
     */
    private String sgTime;//	申购时间
    private String shTime;//	赎回时间
    private String stockinvDate;
    /**
     * stockinvList holds RespStockinvList items from another package. stockinvDate is stored apart
     * from it and is not updated when the list changes.
     */
    private ArrayList<RespStockinvList> stockinvList;    //持仓股票列表
    private String stockpercent;
    private String systemDate;
    private String trusteeRate;     //托管费
    private String usedate;
    private String yearRose;
    private String zcTitle;  //资产配置标题
    /**
     * zgxy holds ResultRowMap rows, each made of a code, a name and a url.
     */
    private ArrayList<ResultRowMap> zgxy;

    public String getAddAmount() {
        return addAmount;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    public String getBuyStatusWG() {
        return buyStatusWG;
    }

    public String getBuyStatusYS() {
        return buyStatusYS;
    }

    public String getBuydiscount() {
        return buydiscount;
    }

    public String getBuyfee() {
        return buyfee;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public String getCalendarDateFmt() {
        return calendarDateFmt;
    }

    public String getCashpercent() {
        return cashpercent;
    }

    public String getCeaseDate() {
        return ceaseDate;
    }

    public String getDebtpercent() {
        return debtpercent;
    }

    public String getFamousName() {
        return famousName;
    }

    public String getFamousWord() {
        return famousWord;
    }

    public String getFundAdmin() {
        return fundAdmin;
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

    public String getFundName() {
        return fundName;
    }

    public String getFundNameAbbr() {
        return fundNameAbbr;
    }

    public String getFundPeriod() {
        return fundPeriod;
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

    public String getFundTypeCn() {
        return fundTypeCn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getIsTraChart() {
        return isTraChart;
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public String getManageRate() {
        return manageRate;
    }

    public String getManagerName() {
        return managerName;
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

    public String getOpenDate() {
        return openDate;
    }

    public String getOperDay() {
        return operDay;
    }

    public String getOperDayEnd() {
        return operDayEnd;
    }

    public String getProdPresent() {
        return prodPresent;
    }

    public String getProidType() {
        return proidType;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing maps changes this response's
     * table.
     */
    public List<HashMap<String, Object>> getRateList1() {
        return rateList1;
    }

    public List<HashMap<String, Object>> getRateList2() {
        return rateList2;
    }

    public String getRateWG() {
        return rateWG;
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

    public String getStockinvDate() {
        return stockinvDate;
    }

    /**
     * Returns the same ArrayList the setter received; no copy is made.
     */
    public ArrayList<RespStockinvList> getStockinvList() {
        return stockinvList;
    }

    public String getStockpercent() {
        return stockpercent;
    }

    public String getSystemDate() {
        return systemDate;
    }

    public String getTrusteeRate() {
        return trusteeRate;
    }

    public String getUsedate() {
        return usedate;
    }

    public String getYearRose() {
        return yearRose;
    }

    public String getZcTitle() {
        return zcTitle;
    }

    /**
     * Like the other list getters, returns the stored list, so edits made through it show up here.
     */
    public ArrayList<ResultRowMap> getZgxy() {
        return zgxy;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setBuyStatusWG(String buyStatusWG) {
        this.buyStatusWG = buyStatusWG;
    }

    public void setBuyStatusYS(String buyStatusYS) {
        this.buyStatusYS = buyStatusYS;
    }

    public void setBuydiscount(String buydiscount) {
        this.buydiscount = buydiscount;
    }

    public void setBuyfee(String buyfee) {
        this.buyfee = buyfee;
    }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    public void setCalendarDateFmt(String calendarDateFmt) {
        this.calendarDateFmt = calendarDateFmt;
    }

    public void setCashpercent(String cashpercent) {
        this.cashpercent = cashpercent;
    }

    public void setCeaseDate(String ceaseDate) {
        this.ceaseDate = ceaseDate;
    }

    public void setDebtpercent(String debtpercent) {
        this.debtpercent = debtpercent;
    }

    public void setFamousName(String famousName) {
        this.famousName = famousName;
    }

    public void setFamousWord(String famousWord) {
        this.famousWord = famousWord;
    }

    public void setFundAdmin(String fundAdmin) {
        this.fundAdmin = fundAdmin;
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

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundNameAbbr(String fundNameAbbr) {
        this.fundNameAbbr = fundNameAbbr;
    }

    public void setFundPeriod(String fundPeriod) {
        this.fundPeriod = fundPeriod;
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

    public void setFundTypeCn(String fundTypeCn) {
        this.fundTypeCn = fundTypeCn;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setIsTraChart(String isTraChart) {
        this.isTraChart = isTraChart;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public void setManageRate(String manageRate) {
        this.manageRate = manageRate;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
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

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOperDay(String operDay) {
        this.operDay = operDay;
    }

    public void setOperDayEnd(String operDayEnd) {
        this.operDayEnd = operDayEnd;
    }

    public void setProdPresent(String prodPresent) {
        this.prodPresent = prodPresent;
    }

    public void setProidType(String proidType) {
        this.proidType = proidType;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list are visible
     * through getRateList1.
     */
    public void setRateList1(List<HashMap<String, Object>> rateList1) {
        this.rateList1 = rateList1;
    }

    public void setRateList2(List<HashMap<String, Object>> rateList2) {
        this.rateList2 = rateList2;
    }

    public void setRateWG(String rateWG) {
        this.rateWG = rateWG;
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

    public void setStockinvDate(String stockinvDate) {
        this.stockinvDate = stockinvDate;
    }

    /**
     * Stores the reference as given. Passing null sets the holdings back to null, not to an empty
     * list.
     */
    public void setStockinvList(ArrayList<RespStockinvList> stockinvList) {
        this.stockinvList = stockinvList;
    }

    public void setStockpercent(String stockpercent) {
        this.stockpercent = stockpercent;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    public void setTrusteeRate(String trusteeRate) {
        this.trusteeRate = trusteeRate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public void setYearRose(String yearRose) {
        this.yearRose = yearRose;
    }

    public void setZcTitle(String zcTitle) {
        this.zcTitle = zcTitle;
    }

    /**
     * Replaces the whole zgxy list; no method appends a single row.
     */
    public void setZgxy(ArrayList<ResultRowMap> zgxy) {
        this.zgxy = zgxy;
    }

    /**
     * As a non-static inner class, each ResultRowMap needs an enclosing
     * SecuritiesTraderDetailsBean. Code outside this class creates one with details.new
     * ResultRowMap().
     */
    public class ResultRowMap {
        private String code;
        private String name;
        /**
         * url is a plain String, and nothing checks that it parses as a URL.
         */
        private String url;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
