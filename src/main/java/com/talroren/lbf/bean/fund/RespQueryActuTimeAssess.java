/*
 * Holds a query result made of a count, a flag, fundUnvtBase with its A to D variants, estNavA to
 * estNavD, and a list of TimechartBean points. The constructor only sets the BaseResponse code and
 * message, so count starts at 0 and every other field starts null until it is set. All values
 * except count are strings, so any arithmetic on them needs the caller to parse them first.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQueryActuTimeAssess extends BaseResponse {
    /**
     * 数据总数
     */
    private int count;
    private String estNavA;
    private String estNavB;
    private String estNavC;
    private String estNavD;
    private String flag;
    /**
     * 净值
     */
    private String fundUnvtBase;
    private String fundUnvtBaseA;
    private String fundUnvtBaseB;
    private String fundUnvtBaseC;
    private String fundUnvtBaseD;
    /**
     * Each element is a TimechartBean holding date, time, estNav and estChange strings.
     */
    private List<TimechartBean> resultList;

    public RespQueryActuTimeAssess(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    /**
     * count is an int, so an unset response reads 0 rather than null, and 0 alone cannot tell an
     * empty result from one that was never filled.
     */
    public int getCount() {
        return this.count;
    }

    public String getEstNavA() {
        return this.estNavA;
    }

    public String getEstNavB() {
        return this.estNavB;
    }

    public String getEstNavC() {
        return this.estNavC;
    }

    public String getEstNavD() {
        return this.estNavD;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getFundUnvtBase() {
        return this.fundUnvtBase;
    }

    public String getFundUnvtBaseA() {
        return this.fundUnvtBaseA;
    }

    public String getFundUnvtBaseB() {
        return this.fundUnvtBaseB;
    }

    public String getFundUnvtBaseC() {
        return this.fundUnvtBaseC;
    }

    public String getFundUnvtBaseD() {
        return this.fundUnvtBaseD;
    }

    public List<TimechartBean> getResultList() {
        return this.resultList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEstNavA(String estNavA) {
        this.estNavA = estNavA;
    }

    public void setEstNavB(String estNavB) {
        this.estNavB = estNavB;
    }

    public void setEstNavC(String estNavC) {
        this.estNavC = estNavC;
    }

    public void setEstNavD(String estNavD) {
        this.estNavD = estNavD;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFundUnvtBase(String fundUnvtBase) {
        this.fundUnvtBase = fundUnvtBase;
    }

    public void setFundUnvtBaseA(String fundUnvtBaseA) {
        this.fundUnvtBaseA = fundUnvtBaseA;
    }

    public void setFundUnvtBaseB(String fundUnvtBaseB) {
        this.fundUnvtBaseB = fundUnvtBaseB;
    }

    public void setFundUnvtBaseC(String fundUnvtBaseC) {
        this.fundUnvtBaseC = fundUnvtBaseC;
    }

    public void setFundUnvtBaseD(String fundUnvtBaseD) {
        this.fundUnvtBaseD = fundUnvtBaseD;
    }

    /**
     * Stores the list reference as given, so the caller's list and this object share their
     * entries.
     */
    public void setResultList(List<TimechartBean> resultList) {
        this.resultList = resultList;
    }
}
