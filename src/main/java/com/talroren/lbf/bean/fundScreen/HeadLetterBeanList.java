/*
 * Wraps the server's list of letter groups for fund companies. FundScreenDataUtil stores it as
 * given and builds its letter array from it, yielding an empty array when the list is null.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金公司返回数据类
 */
public class HeadLetterBeanList extends BaseResponse {
    /**
     * 基金公司信息组句首字母对应列表
     */
    private List<HeadLetterBean> headLetterBeanList;

    public List<HeadLetterBean> getHeadLetterBeanList() {
        return headLetterBeanList;
    }

    public void setHeadLetterBeanList(List<HeadLetterBean> headLetterBeanList) {
        this.headLetterBeanList = headLetterBeanList;
    }
}
