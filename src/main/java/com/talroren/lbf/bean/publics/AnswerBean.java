/*
 * Describes one risk-assessment answer by its option order, selection type and chosen answers, all
 * stored as plain strings with no parsing.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 风险测评问题AnswerBean
 */

public class AnswerBean extends BaseDataBean {
    //当type为分单选时返回，为(1,2,3),(3),(2,3)……
    private String answers;
    //选项序号
    private String orderby;
    //为1(单选),2(多选)
    private String type;
    /**
     * Returns answers exactly as stored, such as the text (1,2,3); splitting it into option
     * numbers is left to callers.
     */
    public String getAnswers() {
        return answers;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getType() {
        return type;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setType(String type) {
        this.type = type;
    }
}
