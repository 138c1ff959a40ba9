/*
 * Holds the detail response for one product of this kind: name, code, open day, investment range,
 * investment strategy and payment type as strings, plus a list of section beans and a risk level
 * bean. Its getters add no defaults, so getSectionList and getRiskLevelBean return null until the
 * matching setter has stored a value.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.LbwSectionInfoBean;

import java.util.ArrayList;

public class LbwRespGetLdyGoodsDetail extends LbwBaseResponse {
    //商品名称
    private String goodsname;

    //商品代码
    private String goodsCode;

    //开放日
    private String openDay;

    //投资范围
    private String investmentRange;

    //投资策略
    private String investmentStrategy;

    //缴费方式
    private String paytype;

    /**
     * Declared as ArrayList rather than List, so setSectionList accepts only an ArrayList and
     * callers get that concrete type back.
     */
    private ArrayList<LbwSectionInfoBean> sectionList = null;

    //风险等级
    private LbwRiskLevelBean riskLevelBean = null;

    /**
     * Passes both arguments unchanged to the base response constructor and sets no field of its
     * own.
     */
    public LbwRespGetLdyGoodsDetail(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getInvestmentRange() {
        return investmentRange;
    }

    public String getInvestmentStrategy() {
        return investmentStrategy;
    }

    public String getOpenDay() {
        return openDay;
    }

    public String getPaytype() {
        return paytype;
    }

    /**
     * Returns whatever was last set, which may be null, so callers must check before reading from
     * it.
     */
    public LbwRiskLevelBean getRiskLevelBean() {
        return riskLevelBean;
    }

    public ArrayList<LbwSectionInfoBean> getSectionList() {
        return sectionList;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public void setInvestmentRange(String investmentRange) {
        this.investmentRange = investmentRange;
    }

    public void setInvestmentStrategy(String investmentStrategy) {
        this.investmentStrategy = investmentStrategy;
    }

    public void setOpenDay(String openDay) {
        this.openDay = openDay;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRiskLevelBean(LbwRiskLevelBean riskLevelBean) {
        this.riskLevelBean = riskLevelBean;
    }

    public void setSectionList(ArrayList<LbwSectionInfoBean> sectionList) {
        this.sectionList = sectionList;
    }
}
