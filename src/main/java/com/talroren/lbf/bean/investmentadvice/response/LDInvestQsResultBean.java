/*
 * Holds a questionnaire result as a list of LDInvestQstnBean questions plus a string review flag,
 * with plain accessors and no checks.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.talroren.lbf.bean.publics.LDInvestQstnBean;

import java.util.List;

public class LDInvestQsResultBean extends BaseDataBean {
    private List<LDInvestQstnBean> qstnList;
    /**
     * A string, not a boolean; it stays null until setReviewFlag is called.
     */
    private String reviewFlag;

    public List<LDInvestQstnBean> getQstnList() {
        return qstnList;
    }

    public String getReviewFlag() {
        return reviewFlag;
    }

    public void setQstnList(List<LDInvestQstnBean> qstnList) {
        this.qstnList = qstnList;
    }

    public void setReviewFlag(String reviewFlag) {
        this.reviewFlag = reviewFlag;
    }
}
