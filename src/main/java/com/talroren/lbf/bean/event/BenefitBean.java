/*
 * Holds one beneficiary's name, identity number and relationship value as strings, stored and
 * returned as given with no validation.
 */
package com.talroren.lbf.bean.event;

import com.syreno.libs.base.bean.BaseDataBean;

public class BenefitBean extends BaseDataBean {

    /**
     * 受益人姓名
     */
    private String benefitAccountName;
    /**
     * 受益人身份证号
     */
    private String benefitIdNo;
    /**
     * 受益人关系
     */
    private String benefitCode;

    public String getBenefitAccountName() {
        return benefitAccountName;
    }

    /**
     * Returns the relationship value as stored, and nothing here maps it to readable text.
     */
    public String getBenefitCode() {
        return benefitCode;
    }

    public String getBenefitIdNo() {
        return benefitIdNo;
    }

    public void setBenefitAccountName(String benefitAccountName) {
        this.benefitAccountName = benefitAccountName;
    }

    public void setBenefitCode(String benefitCode) {
        this.benefitCode = benefitCode;
    }

    public void setBenefitIdNo(String benefitIdNo) {
        this.benefitIdNo = benefitIdNo;
    }
}
