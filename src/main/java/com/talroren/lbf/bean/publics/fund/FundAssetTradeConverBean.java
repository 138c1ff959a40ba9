/*
 * Holds one fund asset trade record that links a fund code to a target fund code and name, with an
 * order serial number, content text, an expected done date and a value. The date and the value
 * each sit beside a separate Format string, and nothing here derives either form from the other.
 */
package com.talroren.lbf.bean.publics.fund;

import com.syreno.libs.base.bean.BaseDataBean;

public class FundAssetTradeConverBean extends BaseDataBean {

    private String content;
    /**
     * The raw date and expectDoneDateFormat are set independently, so a caller that changes one
     * must also set the other if both are shown.
     */
    private String expectDoneDate;
    private String expectDoneDateFormat;
    private String fundCode;
    private String targetFundCode;//目标基金码
    private String targetFundName;//目标基金名
    private String trustOrderNo;//交易流水号
    /**
     * Held as a string, like valueFormat, with no numeric parsing or rounding here, so the two can
     * disagree unless both are set together.
     */
    private String value;
    private String valueFormat;

    public String getContent() {
        return content;
    }

    public String getExpectDoneDate() {
        return expectDoneDate;
    }

    public String getExpectDoneDateFormat() {
        return expectDoneDateFormat;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getTargetFundCode() {
        return targetFundCode;
    }

    public String getTargetFundName() {
        return targetFundName;
    }

    public String getTrustOrderNo() {
        return trustOrderNo;
    }

    public String getValue() {
        return value;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpectDoneDate(String expectDoneDate) {
        this.expectDoneDate = expectDoneDate;
    }

    public void setExpectDoneDateFormat(String expectDoneDateFormat) {
        this.expectDoneDateFormat = expectDoneDateFormat;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setTargetFundCode(String targetFundCode) {
        this.targetFundCode = targetFundCode;
    }

    public void setTargetFundName(String targetFundName) {
        this.targetFundName = targetFundName;
    }

    public void setTrustOrderNo(String trustOrderNo) {
        this.trustOrderNo = trustOrderNo;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }
}
