/*
 * Describes a fund manager together with one fund and the manager's company, and extends BaseBean.
 * Every value except the history is a string that is stored and returned unchanged. The history is
 * an ArrayList of FundManagerHistoryBean entries held by reference. Getters return null for any
 * field whose setter has not run.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 基金经理 DTO
 */
public class FundMainManagerBean extends BaseBean {

    /**
     * Every field, including the dates, rates and score, is a plain string; nothing here enforces
     * a format, so callers must parse them.
     */
    private String adeptType;  //擅长基金类型
    private String assumedate;  //任职开始日
    private String cmnumtype;  //证件类型
    private String companyId;  //所属公司代码
    private String companyLogo;  //所属公司logo
    private String companyName;  //所属公司
    private String fundCode;  //基金代码
    private String fundIncType;  //基金收益类型数据
    /**
     * fundIncType and fundIncTypeValue are kept as two separate strings; this class does not
     * derive one from the other, so both must be filled for code that shows them together.
     */
    private String fundIncTypeValue; //基金收益类型value
    private String fundManagerComment; //总体评价
    /**
     * Declared as ArrayList rather than List, so a setter call must pass an ArrayList or a
     * subclass; it is null until set, and an empty list is stored as given.
     */
    private ArrayList<FundManagerHistoryBean> fundManagerHistoryList; //基金经理历史记录
    private String fundManagerName;  //基金经理姓名
    private String fundName;  //基金名字
    private String fundType;  //基金类型
    private String headUrl;  //基金经理头像url
    private String jobBeginDate;  //基金经理第一次任职时间
    private String laud;  //点赞
    private String managerId;  //基金经理ID
    /**
     * Held apart from fundManagerName; no method copies one into the other, so a reader gets
     * whichever field the source filled.
     */
    private String managername;  //基金经理名字
    /**
     * Described as a score but stored as text, so any numeric comparison needs parsing first.
     */
    private String managerremark;  //评级分
    private String officeRepay;  //任职期间回报
    /**
     * prodPackTemUrl also appears on FundManagerHistoryBean and AssetsFundGroupBean; each copy is
     * independent, and none is filled from the others here.
     */
    private String prodPackTemUrl;  //跳转申购url
    private String redound;
    private String resume;  //基金经理简介
    private String rose;  //任职期间累计回报率

    private String tread;

    public String getAdeptType() {
        return adeptType;
    }

    public String getAssumedate() {
        return assumedate;
    }

    public String getCmnumtype() {
        return cmnumtype;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundIncType() {
        return fundIncType;
    }

    public String getFundIncTypeValue() {
        return fundIncTypeValue;
    }

    public String getFundManagerComment() {
        return fundManagerComment;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's history.
     */
    public ArrayList<FundManagerHistoryBean> getFundManagerHistoryList() {
        return fundManagerHistoryList;
    }

    public String getFundManagerName() {
        return fundManagerName;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getJobBeginDate() {
        return jobBeginDate;
    }

    public String getLaud() {
        return laud;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagername() {
        return managername;
    }

    public String getManagerremark() {
        return managerremark;
    }

    public String getOfficeRepay() {
        return officeRepay;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getRedound() {
        return redound;
    }

    public String getResume() {
        return resume;
    }

    public String getRose() {
        return rose;
    }

    public String getTread() {
        return tread;
    }

    public void setAdeptType(String adeptType) {
        this.adeptType = adeptType;
    }

    public void setAssumedate(String assumedate) {
        this.assumedate = assumedate;
    }

    public void setCmnumtype(String cmnumtype) {
        this.cmnumtype = cmnumtype;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundIncType(String fundIncType) {
        this.fundIncType = fundIncType;
    }

    public void setFundIncTypeValue(String fundIncTypeValue) {
        this.fundIncTypeValue = fundIncTypeValue;
    }

    public void setFundManagerComment(String fundManagerComment) {
        this.fundManagerComment = fundManagerComment;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * by this bean.
     */
    public void setFundManagerHistoryList(ArrayList<FundManagerHistoryBean> fundManagerHistoryList) {
        this.fundManagerHistoryList = fundManagerHistoryList;
    }

    public void setFundManagerName(String fundManagerName) {
        this.fundManagerName = fundManagerName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setJobBeginDate(String jobBeginDate) {
        this.jobBeginDate = jobBeginDate;
    }

    public void setLaud(String laud) {
        this.laud = laud;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public void setManagerremark(String managerremark) {
        this.managerremark = managerremark;
    }

    public void setOfficeRepay(String officeRepay) {
        this.officeRepay = officeRepay;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setRedound(String redound) {
        this.redound = redound;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public void setTread(String tread) {
        this.tread = tread;
    }

}
