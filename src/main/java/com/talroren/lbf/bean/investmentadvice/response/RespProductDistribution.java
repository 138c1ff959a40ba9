/*
 * Carries the asset-class breakdown for a strategy: a data date string and a list of
 * FundTypeListBean entries, each with a plain getter and setter.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.FundTypeListBean;

import java.util.List;

/**
 * @描述: 根据策略获取资产分类
 */
public class RespProductDistribution extends BaseResponse {
    /** 数据日期 */
    private String date;

    /**  资产分类对象集合  */
    private List<FundTypeListBean> typeList;

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, null until setTypeList is called.
     */
    public List<FundTypeListBean> getTypeList() {
        return typeList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTypeList(List<FundTypeListBean> typeList) {
        this.typeList = typeList;
    }

}
