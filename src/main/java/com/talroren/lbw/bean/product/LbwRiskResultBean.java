/*
 * One risk-level band from an assessment result: the lower and upper bounds of the risk value, the
 * level code, its name and a suggestion. Bounds are kept as strings, and nothing here checks that
 * rangeMin is at most rangeMax.
 */
package com.talroren.lbw.bean.product;

import com.talroren.library.bean.base.BaseBean;

/**
 * 风险评测的结果
 */
public class LbwRiskResultBean extends BaseBean {
    /**
     * As in LbwRiskLevelBean, each // comment in this block sits below the field it describes, so
     * the upper-limit note belongs to rangeMax and the lower-limit note to rangeMin.
     */
    private String rangeMax;
    //风险标签值上限
    private String rangeMin;
    //风险标签值下限
    private String riskLevel;
    //风险等级
    private String riskLevelName;
    //风险名称
    private String suggestion;
    //建议

    public String getRangeMax() {
        return rangeMax;
    }

    public String getRangeMin() {
        return rangeMin;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setRangeMax(String rangeMax) {
        this.rangeMax = rangeMax;
    }

    public void setRangeMin(String rangeMin) {
        this.rangeMin = rangeMin;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
