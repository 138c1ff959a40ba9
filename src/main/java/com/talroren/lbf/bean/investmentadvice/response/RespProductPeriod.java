/*
 * Carries the selectable open periods as LabelBean entries plus the period chosen by default, with
 * plain getters and setters.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

/**
 * @描述: 查询开放日期列表 *
 */
public class RespProductPeriod extends BaseResponse {
    /** 默认选择的期数 */
    private String defaultPeriod;
    /**
     * 产品期数集合
     */
    private List<LabelBean> periodList;

    /**
     * defaultPeriod is an independent string; nothing here checks that it matches an entry in
     * periodList.
     */
    public String getDefaultPeriod() {
        return defaultPeriod;
    }

    public List<LabelBean> getPeriodList() {
        return periodList;
    }

    public void setDefaultPeriod(String defaultPeriod) {
        this.defaultPeriod = defaultPeriod;
    }

    public void setPeriodList(List<LabelBean> periodList) {
        this.periodList = periodList;
    }
}
