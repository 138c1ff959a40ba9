/*
 * Refreshes the main page, and pages through documents by type and index.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 投顾主页请求
 */
public interface InvestMainPresenter {
    void refresh();

    void loadDocs(String docType, int pageIndex);
}
