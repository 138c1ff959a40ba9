/*
 * Describes one risk-assessment question: its text, extra info, code, version, category, order and
 * a list of LDInvestQstnChoiceBean options. Accessors only store and return values. The option
 * list is kept by reference, so the caller's list and the bean's list are the same object.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

import java.util.List;

/**
 * 风险测评问题
 *
 */

public class LDInvestQstnBean extends BaseDataBean {
    private List<LDInvestQstnChoiceBean> itemList;//选项列表
    /**
     * orderBy, qstnCode and qstnVersion are plain strings, and no numeric ordering or version
     * comparison is done here. Sorting by orderBy therefore compares text, where 10 comes before
     * 2.
     */
    private String orderBy;
    private String qstnCategateId;
    private String qstnCode;
    private String qstnVersion;
    private String question;
    private String questionInfo;

    public List<LDInvestQstnChoiceBean> getItemList() {
        return itemList;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getQstnCategateId() {
        return qstnCategateId;
    }

    public String getQstnCode() {
        return qstnCode;
    }

    public String getQstnVersion() {
        return qstnVersion;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    public void setItemList(List<LDInvestQstnChoiceBean> itemList) {
        this.itemList = itemList;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setQstnCategateId(String qstnCategateId) {
        this.qstnCategateId = qstnCategateId;
    }

    public void setQstnCode(String qstnCode) {
        this.qstnCode = qstnCode;
    }

    public void setQstnVersion(String qstnVersion) {
        this.qstnVersion = qstnVersion;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionInfo(String questionInfo) {
        this.questionInfo = questionInfo;
    }
}
