/*
 * Holds one page of screening rows (SelectFundByRuleBean) together with page count, page size and
 * total row count. Page count and size are Strings while the total is an int, so callers must
 * parse the first two before doing arithmetic with the third.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class SelectFundByRuleBeanList extends BaseResponse {
    /**
     * 总页数
     */
    private String pageCount;
    /**
     * bean列表
     */
    private List<SelectFundByRuleBean> selectFundByConditionBeanList;
    /**
     * 每页条数
     */
    private String size;
    /**
     * 总条数
     */
    private int totalCount;

    public String getPageCount() {
        return pageCount;
    }

    public List<SelectFundByRuleBean> getSelectFundByConditionBeanList() {
        return selectFundByConditionBeanList;
    }

    public String getSize() {
        return size;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setSelectFundByConditionBeanList(List<SelectFundByRuleBean> selectFundByConditionBeanList) {
        this.selectFundByConditionBeanList = selectFundByConditionBeanList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Defaults to 0 when never set, unlike the other fields, which stay null.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
