/*
 * Holds a total-asset reply: gains, asset totals, pending-confirmation counts with their order
 * list, plus lastDayGain, nowDate and incomeDay, all as text except the list. Values pass through
 * setters and getters unchanged, and no total is computed here.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;

import java.util.List;

public class RespQueryTotalAsset extends BaseResponse {
    private String dayGain;   //昨日收益
    private String sumgain;   //持有收益
    private String inAsset;   //生息资产
    private String outAsset;   //待确认资产
    /**
     * expectTotalAsset is stored as sent, not summed from inAsset, outAsset or passageAmt, so
     * within this object the parts need not add up to it.
     */
    private String expectTotalAsset;  //总资产
    private String burgetIncome;   //预估收益
    /**
     * confirmCount and totalRecords are Strings set independently of toConfirmOrderBeanList, so
     * neither is guaranteed to equal the list's size. The list itself stays null until set.
     */
    private String confirmCount;   //待确认笔数
    private String totalRecords;   //	待确认循环条数
    private List<ToConfirmOrderBean> toConfirmOrderBeanList;   //待确认循环


    /**
     * lastDayGain is a separate field from dayGain, and nothing here copies one into the other.
     */
    private String lastDayGain;
    /**
     * nowDate and incomeDay are kept as text in whatever format the reply uses; no parsing happens
     * here.
     */
    private String nowDate;
    private String incomeDay;

    private String passageAmt;   //在途资产
    /**
     * Passes code and message to BaseResponse; all fields here stay null until their setters run.
     */
    public RespQueryTotalAsset(String code, String message) {
        super(code, message);
    }

    public String getBurgetIncome() {
        return burgetIncome;
    }

    public String getConfirmCount() {
        return confirmCount;
    }

    public String getDayGain() {
        return dayGain;
    }

    public String getExpectTotalAsset() {
        return expectTotalAsset;
    }



    public String getInAsset() {
        return inAsset;
    }

    public String getOutAsset() {
        return outAsset;
    }

    public String getSumgain() {
        return sumgain;
    }

    public List<ToConfirmOrderBean> getToConfirmOrderBeanList() {
        return toConfirmOrderBeanList;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public void setBurgetIncome(String burgetIncome) {
        this.burgetIncome = burgetIncome;
    }

    public void setConfirmCount(String confirmCount) {
        this.confirmCount = confirmCount;
    }

    public void setDayGain(String dayGain) {
        this.dayGain = dayGain;
    }

    public void setExpectTotalAsset(String expectTotalAsset) {
        this.expectTotalAsset = expectTotalAsset;
    }

    public void setInAsset(String inAsset) {
        this.inAsset = inAsset;
    }

    public void setOutAsset(String outAsset) {
        this.outAsset = outAsset;
    }

    public void setSumgain(String sumgain) {
        this.sumgain = sumgain;
    }

    public void setToConfirmOrderBeanList(List<ToConfirmOrderBean> toConfirmOrderBeanList) {
        this.toConfirmOrderBeanList = toConfirmOrderBeanList;
    }

    public void setTotalRecords(String totalRecords) {
        this.totalRecords = totalRecords;
    }


    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getLastDayGain() {
        return lastDayGain;
    }

    public String getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }

    public void setLastDayGain(String lastDayGain) {
        this.lastDayGain = lastDayGain;
    }

    public String getPassageAmt() {
        return passageAmt;
    }

    public void setPassageAmt(String passageAmt) {
        this.passageAmt = passageAmt;
    }
}
