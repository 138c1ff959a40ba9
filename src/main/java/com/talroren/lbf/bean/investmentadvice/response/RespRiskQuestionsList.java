/*
 * Carries the risk questionnaire as a list of LDInvestQstnBean questions and a total count.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LDInvestQstnBean;

import java.util.List;

/** @描述: 投资者风险测评接口 */
public class RespRiskQuestionsList extends BaseResponse {

    /** 问卷集合 */
    private List<LDInvestQstnBean> questionList;
    /** 总条数 */
    private int total;

    public List<LDInvestQstnBean> getQuestionList() {
        return questionList;
    }

    /**
     * total is a separate int that defaults to 0; it is not computed from questionList, so the two
     * can differ.
     */
    public int getTotal() {
        return total;
    }

    public void setQuestionList(List<LDInvestQstnBean> questionList) {
        this.questionList = questionList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
