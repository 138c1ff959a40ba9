/*
 * Two requests that return nothing: one for the whole page and one for a filtered fund list.
 */
package com.talroren.lbf.presenter.tabpage;

/**
 * 严选页请求：整页数据；按分类编码或主题取值查询基金列表（另一个传 null）
 */
public interface TabStrictPresenter {
    void loadData();

    void loadFundList(String categoryCode, String typeValue);
}
