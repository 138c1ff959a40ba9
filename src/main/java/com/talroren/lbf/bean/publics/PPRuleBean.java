/*
 * Carries amount and share limits for a fund trade as a plain data holder. Each numeric limit is a
 * boxed Double paired with a String whose name ends in Format. The two are stored through separate
 * setters, and nothing in this class derives one from the other. A fund code and a business type
 * sit alongside the limits, so a consumer reads the whole rule set from one instance.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class PPRuleBean extends BaseDataBean {
    /** 最小转出份额 */
    private Double minHoldShare;
    /**
     * Kept separately from minHoldShare; calling one setter does not update the other, so both
     * must be set together.
     */
    private String minHoldShareFormat;
    /** 调增/调减金额步幅 */
    private Double addValue;
    /** 最大转入金额 */
    private Double maxSumValue;
    private String maxSumValueFormat;
    /** 最大金额 */
    private Double maxValue;
    private String maxValueFormat;
    /** 最小金额 */
    private Double minValue;
    private String minValueFormat;

    private String businessType;

    private String fundCode;

    /**
     * The step is a boxed Double, so a missing step reads as null rather than as a step of zero;
     * unboxing it without a check would throw.
     */
    public Double getAddValue() {
        return addValue;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getFundCode() {
        return fundCode;
    }

    public Double getMaxSumValue() {
        return maxSumValue;
    }

    public String getMaxSumValueFormat() {
        return maxSumValueFormat;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public String getMaxValueFormat() {
        return maxValueFormat;
    }

    /**
     * Returns the boxed value, which is null until setMinHoldShare is called, so callers that
     * unbox it must check for null first.
     */
    public Double getMinHoldShare() {
        return minHoldShare;
    }

    public String getMinHoldShareFormat() {
        return minHoldShareFormat;
    }

    public Double getMinValue() {
        return minValue;
    }

    public String getMinValueFormat() {
        return minValueFormat;
    }

    public void setAddValue(Double addValue) {
        this.addValue = addValue;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setMaxSumValue(Double maxSumValue) {
        this.maxSumValue = maxSumValue;
    }

    public void setMaxSumValueFormat(String maxSumValueFormat) {
        this.maxSumValueFormat = maxSumValueFormat;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMaxValueFormat(String maxValueFormat) {
        this.maxValueFormat = maxValueFormat;
    }

    public void setMinHoldShare(Double minHoldShare) {
        this.minHoldShare = minHoldShare;
    }

    public void setMinHoldShareFormat(String minHoldShareFormat) {
        this.minHoldShareFormat = minHoldShareFormat;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMinValueFormat(String minValueFormat) {
        this.minValueFormat = minValueFormat;
    }
}
